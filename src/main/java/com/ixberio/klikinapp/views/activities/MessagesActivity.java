/*
 * Hosts a single MessagesFragment; newIntent adds no extras because the fragment is created
 * without arguments.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.views.fragments.MessagesFragment;

public class MessagesActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return MessagesFragment.newInstance();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MessagesActivity.class);
    }
}
