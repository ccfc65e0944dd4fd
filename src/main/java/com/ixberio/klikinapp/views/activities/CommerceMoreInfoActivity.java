/*
 * Hosts CommerceMoreInfoFragment, passing it the commerce as a JSON string stored under ID_EXTRA.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.CommerceMoreInfoFragment;

public class CommerceMoreInfoActivity extends SingleFragmentActivity {
    /**
     * The key holds the whole commerce serialized to JSON, not an id.
     */
    private static final String ID_EXTRA = "commerce.dto";

    @Override
    protected Fragment createFragment() {
        return CommerceMoreInfoFragment.newInstance(getIntent().getStringExtra(ID_EXTRA));
    }

    public static Intent newIntent(Context context, CommerceDTO commerce) {
        Intent intent = new Intent(context, CommerceMoreInfoActivity.class);
        intent.putExtra(ID_EXTRA, new Gson().toJson(commerce));
        return intent;
    }
}
