/*
 * Tests the account screen reached from the home drawer. It covers the profile rows and e-mail
 * preference, a new customer's empty profile, editing, a save refused after logout, removing the
 * account and logging out. Tests store a session in CredentialsPreference before openHome starts
 * splash and home, as the login screen would. Backend state is read back as JSON, and
 * customerRecord finds the customer's row by whichever field holds CUSTOMER. assertBackAtLogin
 * checks that the token was cleared and that the splash screen then moves to login.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.domain.security.LogoutUsecase;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.views.activities.EditAccountActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.MyAccountActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My account from the home drawer; e-mail preference, edit, remove account, logout. */
public class MyAccountTest extends AppTestCase {

    /**
     * Id that customerRecord matches; the signed-in customer's rows in each table are expected to
     * carry it.
     */
    private static final String CUSTOMER = "5b2b0c1d2e3f405162738401";

    @Test
    public void theAccountShowsTheProfileAndSavesTheEmailPreference() {
        signIn();
        MyAccountActivity account = openAccount(openHome().get());

        assertEquals("Laura García", text(account, R.id.account_name_text_view));
        assertEquals(EMAIL, text(account, R.id.account_email_text_view));
        assertEquals("600123123", text(account, R.id.account_phone_text_view));
        // The birth date shows as dd/MM/yyyy and the gender as an English label.
        assertEquals("14/05/1990", text(account, R.id.account_birthdate_text_view));
        assertEquals("Female", text(account, R.id.account_gender_text_view));
        assertEquals(View.GONE, account.findViewById(R.id.account_no_data_message).getVisibility());
        assertTrue(((RadioButton) account.findViewById(R.id.radio_all)).isChecked());

        // The radio saves at once, with no save button, and the backend's emailPreferences row for
        // the customer now holds NO_EMAILS.
        click(account, R.id.radio_none);
        assertEquals("NO_EMAILS", customerRecord("emailPreferences", "customerId").get("mailPreferences").getAsString());
    }

    @Test
    public void aProfileWithoutDataHidesItsRowsAndAsksToCompleteThem() {
        // This local overload signs in the account without profile data instead of AppTestCase's
        // default one.
        signIn("newbie@customer.example", "newbie1234");
        MyAccountActivity account = openAccount(openHome().get()); // home creates the customer profile

        assertEquals("newbie@customer.example", text(account, R.id.account_email_text_view));
        // Each field without data has its row hidden, and the no-data message lists the missing
        // fields by name instead.
        for (int row : new int[]{R.id.account_name_text_view, R.id.account_phone_text_view, R.id.account_birthdate_text_view}) {
            assertEquals(View.GONE, account.findViewById(row).getVisibility());
        }
        assertEquals("Name, Last name, Phone, Date of birth, Gender", text(account, R.id.account_no_data_message));
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_complete_profile).getVisibility());
        assertTrue(((RadioButton) account.findViewById(R.id.radio_all)).isChecked()); // the new profile's preference
    }

    @Test
    public void editingTheAccountSavesTheCustomerOnTheBackend() {
        signIn();
        EditAccountActivity edit = openEditAccount();
        assertEquals("Laura", text(edit, R.id.name_edit_text));
        assertEquals(EMAIL, text(edit, R.id.email_edit_text));

        type(edit, R.id.last_name_edit_text, "Gómez");
        // A phone typed with a space and a dash is stored as digits only, 600 999-888 becoming
        // 600999888.
        type(edit, R.id.phone_edit_text, "600 999-888");
        click(edit, R.id.birth_date_edit_text);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based: 0 is January, so 2000, 0, 31 shows as 31/01/2000.
        picker.updateDate(2000, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("31/01/2000", text(edit, R.id.birth_date_edit_text));
        click(edit, R.id.edit_account_button);
        // The save button asks for confirmation first; nothing reaches the backend until it is
        // answered yes.
        confirm();

        JsonObject customer = customerRecord("customers", "id");
        assertEquals("Gómez", customer.get("lastName").getAsString());
        assertEquals("600999888", customer.get("phone").getAsString());
        // Gender was not touched, so the profile's FEMALE value is sent back unchanged.
        assertEquals("FEMALE", customer.get("gender").getAsString());
        // Only the year and month are checked, not the full stored date value.
        assertTrue(customer.get("birthDate").getAsString().startsWith("2000-01"));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
    }

    @Test
    public void aRefusedSaveShowsTheErrorAndStaysOnTheForm() {
        signIn();
        EditAccountActivity edit = openEditAccount();
        // Logging out on the backend after the form has opened makes the later save fail.
        first(new LogoutUsecase(application().getAppComponent().securityRepository()).execute());

        type(edit, R.id.last_name_edit_text, "Gómez");
        click(edit, R.id.edit_account_button);
        confirm();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(context().getString(R.string.error_default), message.getText().toString());
        assertFalse(edit.isFinishing());
        // The refused save leaves the stored last name as it was.
        assertEquals("García", customerRecord("customers", "id").get("lastName").getAsString());
    }

    @Test
    public void removingTheAccountDeletesItOnTheBackendAndGoesBackToLogin() {
        signIn();
        HomeActivity home = openHome().get();
        Intent accountIntent = drawer(home, R.id.nav_account);
        MyAccountActivity account = launch(MyAccountActivity.class, accountIntent);

        // Remove asks through a MaterialDialog, so its positive button is reached through
        // DialogAction rather than AlertDialog.getButton.
        click(account, R.id.remove_account_button);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        // The raw JSON of both tables is searched, so neither the e-mail nor the customer id may
        // appear anywhere.
        assertFalse(backend.records("accounts").contains(EMAIL));
        assertFalse(backend.records("customers").contains(CUSTOMER));
        assertBackAtLogin(nextStarted(account));
        // Hands the account screen's result to home with the intent home started it with; home
        // finishes on that result.
        Shadows.shadowOf(home).receiveResult(accountIntent, Shadows.shadowOf(account).getResultCode(), null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutClearsTheTokenAndGoesBackToLogin() {
        signIn();
        HomeActivity home = openHome().get();

        assertBackAtLogin(drawer(home, R.id.nav_logout));
    }

    private void assertBackAtLogin(Intent next) {
        // An empty token means the session was cleared.
        assertEquals("", application().getAppComponent().tokenPreference().getToken());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        SplashActivity splash = launch(SplashActivity.class, next);
        // With no token the splash screen goes to login rather than home.
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    private void signIn(String email, String password) {
        SecurityDTO session = first(new LoginUsecase(application().getAppComponent().securityRepository())
                .execute(email, password));
        CredentialsPreference preference = application().getAppComponent().tokenPreference();
        preference.setToken(session.getToken());
        preference.setId(session.getId());
        // The e-mail is stored as well, since the account screens and splash read it from the same
        // preference.
        preference.setEmail(email); // as the login screen does
    }

    /** Starts the app signed in: the splash screen loads the session and opens home. */
    private static ActivityController<HomeActivity> openHome() {
        Intent intent = nextStarted(launch(SplashActivity.class));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        idle();
        return home;
    }

    private static MyAccountActivity openAccount(HomeActivity home) {
        return launch(MyAccountActivity.class, drawer(home, R.id.nav_account));
    }

    private static EditAccountActivity openEditAccount() {
        MyAccountActivity account = openAccount(openHome().get());
        click(account, R.id.edit_account_button);
        return launch(EditAccountActivity.class, nextStarted(account));
    }

    /** Picks a drawer item as a tap on it does; returns the screen it started. */
    private static Intent drawer(HomeActivity home, int item) {
        NavigationView navigation = home.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        idle();
        return nextStarted(home);
    }

    /** Answers yes to the confirmation dialog on screen. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The demo customer's record of a table, found by the field holding the customer id. */
    private JsonObject customerRecord(String table, String field) {
        for (JsonElement row : new JsonParser().parse(backend.records(table)).getAsJsonArray()) {
            // The field differs by table: emailPreferences holds the customer id in customerId,
            // customers in id.
            if (CUSTOMER.equals(row.getAsJsonObject().get(field).getAsString())) return row.getAsJsonObject();
        }
        return null;
    }
}
