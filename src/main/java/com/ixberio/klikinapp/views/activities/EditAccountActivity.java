/*
 * Hosts the account-editing fragment, handing it the customer as a JSON string that newIntent put
 * into the intent.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.views.fragments.EditAccountFragment;

public class EditAccountActivity extends SingleFragmentActivity {

    private static final String EXTRA_USER = "extra.user";

    @Override
    protected Fragment createFragment() {
        // If the extra is absent, a null string reaches EditAccountFragment.newInstance.
        String userJson = getIntent().getStringExtra(EXTRA_USER);

        return EditAccountFragment.newInstance(userJson);
    }

    /**
     * Gson turns the customer into JSON so it fits in a string extra, and createFragment reads it
     * back under EXTRA_USER.
     */
    public static Intent newIntent(Context context, CustomerDTO user) {
        Intent intent = new Intent(context, EditAccountActivity.class);
        Gson gson = new Gson();
        intent.putExtra(EXTRA_USER, gson.toJson(user));

        return intent;
    }
}
