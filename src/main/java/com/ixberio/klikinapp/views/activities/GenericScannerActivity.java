/*
 * Opens the generic scanner fragment and tells it whether single mode is on, defaulting to off.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.views.fragments.GenericScannerFragment;

public class GenericScannerActivity extends SingleFragmentActivity {

    private static final String SINGLE_MODE = "extra.single_mode";

    /**
     * No extra is added, so createFragment falls back to single mode off.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GenericScannerActivity.class);
    }

    public static Intent newIntent(Context context, boolean singleModeOn) {
        Intent intent = new Intent(context, GenericScannerActivity.class);
        intent.putExtra(SINGLE_MODE, singleModeOn);

        return intent;
    }

    @Override
    protected Fragment createFragment() {
        boolean singleMode;

        // getExtras() returns null when the intent has no extras, as with the one-argument
        // newIntent; the resulting exception is caught and single mode is set to false.
        try {
            singleMode = getIntent().getExtras().getBoolean(SINGLE_MODE, false);
        } catch (Exception e) {
            singleMode = false;
        }

        return GenericScannerFragment.newInstance(singleMode);
    }
}
