/*
 * Hosts a MyActivityFragment for a category string, which newIntent stores unchanged as an extra
 * and createFragment reads back; a null category passes through as null.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.views.fragments.MyActivityFragment;

public class MyActivityActivity extends SingleFragmentActivity {

    private static final String CATEGORY_EXTRA = "category.extra";

    @Override
    protected Fragment createFragment() {
        return MyActivityFragment.newInstance(getIntent().getStringExtra(CATEGORY_EXTRA));
    }

    public static Intent newIntent(Context context, String category) {
        Intent intent = new Intent(context, MyActivityActivity.class);
        intent.putExtra(CATEGORY_EXTRA, category);
        return intent;
    }
}
