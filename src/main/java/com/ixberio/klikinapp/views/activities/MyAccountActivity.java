/*
 * Hosts a MyAccountFragment for one customer, who is carried between newIntent and createFragment
 * as Gson JSON under the extra.user key. The fragment therefore receives text, not a CustomerDTO.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.views.fragments.MyAccountFragment;

public class MyAccountActivity extends SingleFragmentActivity {

    private static final String EXTRA_USER = "extra.user";

    @Override
    protected Fragment createFragment() {
        // A missing extra reaches the fragment as null.
        return MyAccountFragment.newInstance(getIntent().getStringExtra(EXTRA_USER));
    }

    public static Intent newIntent(Context context, CustomerDTO user) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra(EXTRA_USER, new Gson().toJson(user));
        return intent;
    }
}
