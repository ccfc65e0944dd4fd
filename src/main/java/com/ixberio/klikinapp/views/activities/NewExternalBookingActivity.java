/*
 * Hosts a NewExternalBookingFragment for one commerce. newIntent writes the commerce as a Gson
 * JSON string under extra.commerce, and createFragment passes that string on unparsed.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.NewExternalBookingFragment;

public class NewExternalBookingActivity extends SingleFragmentActivity {

    private static final String COMMERCE_EXTRA = "extra.commerce";

    @Override
    protected Fragment createFragment() {
        // A missing extra reaches the fragment as null.
        return NewExternalBookingFragment.newInstance(getIntent().getStringExtra(COMMERCE_EXTRA));
    }

    public static Intent newIntent(Context context, CommerceDTO commerce) {
        Intent intent = new Intent(context, NewExternalBookingActivity.class);
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
        return intent;
    }
}
