/*
 * Opens a commerce's detail fragment from either a full CommerceDTO, sent as JSON, or only its id.
 * createFragment always forwards both extras, so the fragment gets null for whichever one the
 * intent did not carry.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.CommerceDetailsFragment;

public class CommerceDetailsActivity extends SingleFragmentActivity {

    private static final String COMMERCE_EXTRA = "extra.commerce.dto";
    private static final String ID_EXTRA = "extra.commerce.id";


    @Override
    protected Fragment createFragment() {
        return CommerceDetailsFragment.newInstance(getIntent().getStringExtra(COMMERCE_EXTRA), getIntent().getStringExtra(ID_EXTRA));
    }

    /**
     * Sets only the JSON extra; the id extra stays absent.
     */
    public static Intent newIntent(Context context, CommerceDTO commerce) {
        Intent intent = new Intent(context, CommerceDetailsActivity.class);
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
        return intent;
    }

    /**
     * Sets only the id extra, leaving the commerce extra null.
     */
    public static Intent newIntent(Context context, String idCommerce) {
        Intent intent = new Intent(context, CommerceDetailsActivity.class);
        intent.putExtra(ID_EXTRA, idCommerce);
        return intent;
    }

    /**
     * Back navigates up to the home screen instead of just finishing this one.
     */
    @Override
    public void onBackPressed() {
        navigateUpTo(HomeActivity.createIntent(this));
    }
}
