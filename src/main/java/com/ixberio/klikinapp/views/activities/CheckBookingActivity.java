/*
 * Hosts a single CheckBookingFragment for a booking and its booking configuration. newIntent
 * serializes both objects to JSON with Gson into extras, and createFragment passes those raw JSON
 * strings to the fragment, which is left to parse them.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.views.fragments.CheckBookingFragment;

public class CheckBookingActivity extends SingleFragmentActivity {

    private static final String BOOKING_EXTRA = "extra.booking";
    private static final String CONFIG_EXTRA = "extra.config";

    @Override
    protected Fragment createFragment() {
        // Both extras are null if the activity was started by an intent not built with newIntent.
        return CheckBookingFragment.newInstance(getIntent().getStringExtra(BOOKING_EXTRA),
                getIntent().getStringExtra(CONFIG_EXTRA));
    }

    public static Intent newIntent(Context context, BookingDTO booking, BookingConfigDTO config) {
        Intent intent = new Intent(context, CheckBookingActivity.class);
        intent.putExtra(BOOKING_EXTRA, new Gson().toJson(booking));
        intent.putExtra(CONFIG_EXTRA, new Gson().toJson(config));
        return intent;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
