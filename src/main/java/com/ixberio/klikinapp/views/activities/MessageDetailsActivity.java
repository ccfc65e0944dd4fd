/*
 * Hosts a single MessageDetailsFragment for one message, which travels as JSON text: newIntent
 * serializes it with Gson and createFragment passes that same string on, unparsed.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.views.fragments.MessageDetailsFragment;

public class MessageDetailsActivity extends SingleFragmentActivity {

    private static final String MESSAGE_EXTRA = "extra.message";

    @Override
    protected Fragment createFragment() {
        // If the intent lacks the extra, the fragment receives null.
        return MessageDetailsFragment.newInstance(getIntent().getStringExtra(MESSAGE_EXTRA));
    }

    public static Intent newIntent(Context context, MessageDTO message) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra(MESSAGE_EXTRA, new Gson().toJson(message));
        return intent;
    }

}
