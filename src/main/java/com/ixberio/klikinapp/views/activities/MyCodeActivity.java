/*
 * Hosts a single MyCodeFragment created without arguments; newIntent adds no extras.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.views.fragments.MyCodeFragment;

public class MyCodeActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyCodeActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return MyCodeFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the parent's onCreate, so removing this override changes no behavior.
        super.onCreate(savedInstanceState);
    }
}
