/*
 * Hosts the external commerce details fragment, passing the commerce as JSON. Back always leads to
 * the home screen instead of the previous entry in the stack.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.ExternalCommerceDetailsFragment;

public class ExternalCommerceDetailsActivity extends SingleFragmentActivity {

    private static final String COMMERCE_EXTRA = "extra.commerce.dto";

    @Override
    protected Fragment createFragment() {
        // Despite the variable name, this holds the JSON of the CommerceDTO written by newIntent,
        // or null if that extra is missing.
        String commerceQr = getIntent().getStringExtra(COMMERCE_EXTRA);

        return ExternalCommerceDetailsFragment.newInstance(commerceQr);
    }

    public static Intent newIntent(Context context, CommerceDTO commerceDTO) {
        Intent intent = new Intent(context, ExternalCommerceDetailsActivity.class);
        Gson gson = new Gson();
        intent.putExtra(COMMERCE_EXTRA, gson.toJson(commerceDTO));

        return intent;
    }

    /**
     * navigateUpTo finishes this activity, and if HomeActivity is already in the task it also
     * finishes the activities above it, so back always lands on home.
     */
    @Override
    public void onBackPressed() {
        Intent upIntent = HomeActivity.createIntent(this);
        navigateUpTo(upIntent);
    }
}
