/*
 * Checks the password reminder flow. The email typed on the login screen is carried into
 * ReminderActivity, and sending it stores a reset token for that account in the stub backend and
 * opens the confirmation screen. The confirmation's OK result makes the reminder screen finish.
 * Two more tests check the format error for an empty or malformed email, and the refusal of an
 * email that has no account; in both, no next screen starts.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.ReminderActivity;
import com.ixberio.klikinapp.views.activities.ReminderConfirmationActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class ReminderTest extends AppTestCase {

    @Test
    public void theReminderIsSentForTheEmailTypedOnTheLoginScreen() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.email_edit_text, EMAIL);
        click(login, R.id.reminder_button);
        ReminderActivity reminder = launch(ReminderActivity.class, nextStarted(login));
        // The reminder screen arrives prefilled with the email typed at login.
        assertEquals(EMAIL, text(reminder, R.id.email_edit_text));

        click(reminder, R.id.send_button);
        // (?s) lets .* span line breaks, and [^}]* keeps the resetToken match inside the same
        // account object as the email.
        assertTrue(backend.records("accounts").matches("(?s).*\"email\":\"demo@customer.example\"[^}]*\"resetToken\".*"));
        Intent confirmationIntent = nextStarted(reminder);
        assertEquals(ReminderConfirmationActivity.class.getName(), confirmationIntent.getComponent().getClassName());

        ReminderConfirmationActivity confirmation = launch(ReminderConfirmationActivity.class, confirmationIntent);
        click(confirmation, R.id.close_button);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(confirmation).getResultCode());
        // Robolectric does not deliver activity results by itself, so the confirmation's OK result
        // is handed back by hand, which makes the reminder finish.
        Shadows.shadowOf(reminder).receiveResult(confirmationIntent, Activity.RESULT_OK, null);
        assertTrue(reminder.isFinishing());
    }

    @Test
    public void anEmptyOrMalformedEmailShowsTheError() {
        // A null email leaves the field empty, and an empty field gets the same format error as a
        // malformed one.
        ReminderActivity reminder = launch(ReminderActivity.class, ReminderActivity.createIntent(context(), null));
        click(reminder, R.id.send_button);
        assertEquals(context().getString(R.string.error_email_format), ((TextInputLayout) reminder.findViewById(R.id.email_layout)).getError().toString());
        type(reminder, R.id.email_edit_text, "demo@");
        click(reminder, R.id.send_button);
        assertEquals(context().getString(R.string.error_email_format), ((TextInputLayout) reminder.findViewById(R.id.email_layout)).getError().toString());
        assertNull(nextStarted(reminder));
    }

    @Test
    public void anEmailWithoutAccountIsRefused() {
        ReminderActivity reminder = launch(ReminderActivity.class, ReminderActivity.createIntent(context(), "nobody@customer.example"));
        click(reminder, R.id.send_button);
        // The backend's refusal surfaces as the generic error dialog.
        assertEquals(context().getString(R.string.error_default),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(nextStarted(reminder));
    }
}
