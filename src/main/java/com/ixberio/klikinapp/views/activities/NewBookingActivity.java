/*
 * Hosts a NewBookingFragment for one commerce and its booking configuration. newIntent turns both
 * objects into Gson JSON strings under separate extras, and createFragment passes the two strings
 * on unparsed.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.NewBookingFragment;

public class NewBookingActivity extends SingleFragmentActivity {

    private static final String COMMERCE_EXTRA = "extra.commerce";
    private static final String CONFIG_EXTRA = "extra.config";

    @Override
    protected Fragment createFragment() {
        // The commerce string goes first and the config string second; a missing extra arrives as
        // null.
        return NewBookingFragment.newInstance(getIntent().getStringExtra(COMMERCE_EXTRA), getIntent().getStringExtra(CONFIG_EXTRA));
    }

    public static Intent newIntent(Context context, CommerceDTO commerce, BookingConfigDTO config) {
        Intent intent = new Intent(context, NewBookingActivity.class);
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
        intent.putExtra(CONFIG_EXTRA, new Gson().toJson(config));
        return intent;
    }
}
