/*
 * Shows a confirmation layout with a single close button. Tapping the button finishes with
 * RESULT_OK, which makes ReminderActivity close too; leaving with back returns RESULT_CANCELED
 * instead.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.klikinapp.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ReminderConfirmationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUi();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrap the base context with ViewPump
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void initUi() {
        setContentView(R.layout.activity_reminder_confirmation);
        // Binding wires the close button's click to closeScreen.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.close_button)
    void closeScreen() {
        // The result must be set before finish so the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ReminderConfirmationActivity.class);
    }
}
