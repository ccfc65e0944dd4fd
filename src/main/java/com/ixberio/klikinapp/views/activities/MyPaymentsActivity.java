/*
 * Hosts a single MyPaymentsFragment; newIntent adds no extras because the fragment takes no
 * arguments.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.views.fragments.MyPaymentsFragment;

public class MyPaymentsActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return MyPaymentsFragment.newInstance();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyPaymentsActivity.class);
    }
}
