/*
 * Hosts a single MyCouponsFragment; newIntent carries no extras because the fragment takes no
 * arguments.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.views.fragments.MyCouponsFragment;

public class MyCouponsActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return MyCouponsFragment.newInstance();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyCouponsActivity.class);
    }
}
