/*
 * Exercises sign-up. RegistrationActivity checks the terms box, the email format and the password
 * pair, then creates the account and stores a token. Next comes the profile screen with the
 * single-commerce seed, or the favourite-commerce chooser with the franchise seed. seed() picks
 * the backend data from the running test's name, so a test's name decides which path it sees.
 * customerOf reads the stub backend's customer records as JSON to check what the profile step
 * saved.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.klikinapp.views.activities.FavoriteCommercesActivity;
import com.ixberio.klikinapp.views.activities.RegistrationActivity;
import com.ixberio.klikinapp.views.activities.RegistrationConfirmationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class RegistrationTest extends AppTestCase {

    private static final String NEW_EMAIL = "new@customer.example";

    /**
     * JUnit requires rule fields to be public; seed() reads the current method name from this
     * rule.
     */
    @Rule
    public TestName test = new TestName();

    /** One commerce: sign-up goes on to the profile screen; a franchise's several open the favourite-commerce choice. */
    @Override
    protected String seed() {
        // Only names containing Franchise keep the base seed; every other test gets the
        // single-commerce seed.
        return test.getMethodName().contains("Franchise") ? super.seed() : "stubs/backend/seed-single.json";
    }

    @Test
    public void aNewAccountIsCreatedAndItsProfileSaved() {
        RegistrationActivity registration = launch(RegistrationActivity.class);
        fill(registration, NEW_EMAIL, "secret1", "secret1", true);
        click(registration, R.id.register_button);

        Intent confirmationIntent = nextStarted(registration);
        assertEquals(RegistrationConfirmationActivity.class.getName(), confirmationIntent.getComponent().getClassName());
        // A non-empty stored token shows the account was created and signed in before the profile
        // step starts.
        assertTrue(application().getAppComponent().tokenPreference().getToken().length() > 0);

        RegistrationConfirmationActivity confirmation = launch(RegistrationConfirmationActivity.class, confirmationIntent);
        type(confirmation, R.id.name_edit_text, "Ana");
        type(confirmation, R.id.last_name_edit_text, "Nueva");
        type(confirmation, R.id.phone_edit_text, "600123456");
        click(confirmation, R.id.birth_date_edit_text);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May, and the field shows it as day/month/year,
        // 12/05/1990.
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("12/05/1990", text(confirmation, R.id.birth_date_edit_text));
        ((Spinner) confirmation.findViewById(R.id.gender_spinner)).setSelection(2);
        idle();
        click(confirmation, R.id.complete_button);

        JsonObject customer = customerOf(NEW_EMAIL);
        assertEquals("Ana", customer.get("name").getAsString());
        assertEquals("Nueva", customer.get("lastName").getAsString());
        assertEquals("600123456", customer.get("phone").getAsString());
        assertEquals("FEMALE", customer.get("gender").getAsString());
        // Only the prefix is checked, so any day from 10 to 19 in May 1990 passes, not just the
        // 12th.
        assertTrue(customer.get("birthDate").getAsString().startsWith("1990-05-1"));
        // The profile screen ends by returning RESULT_OK and finishing, handing control back to
        // whoever started it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(confirmation).getResultCode());
        assertTrue(confirmation.isFinishing());
    }

    /** Signs up with the franchise's several commerces: the sign-up commerce is chosen next. */
    private static FavoriteCommercesActivity signUpInFranchise() {
        RegistrationActivity registration = launch(RegistrationActivity.class);
        fill(registration, NEW_EMAIL, "secret1", "secret1", true);
        click(registration, R.id.register_button);
        // With the franchise seed, the intent started after sign-up leads to the chooser, which is
        // launched from it.
        return launch(FavoriteCommercesActivity.class, nextStarted(registration));
    }

    @Test
    public void aFranchiseSignUpWithLocationAllowedListsTheCommercesAndGoesOnToTheProfile() {
        // Both location permissions are granted before sign-up, so the chooser can list commerces
        // without asking the user.
        Shadows.shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FavoriteCommercesActivity chooser = signUpInFranchise();
        RecyclerView list = chooser.findViewById(R.id.commerces_recycler_view);
        // The franchise seed lists three commerces.
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping the first row picks that commerce and moves on to the profile screen.
        BookingTest.row(list, 0).performClick();
        idle();
        assertEquals(RegistrationConfirmationActivity.class.getName(), nextStarted(chooser).getComponent().getClassName());
    }

    @Test
    public void aFranchiseSignUpWithLocationRefusedListsAndSearchesTheCommerces() {
        FavoriteCommercesActivity chooser = signUpInFranchise();
        // Simulates the user refusing location by calling the fragment's permission callback with
        // both permissions denied; the list must still load without location.
        chooser.getSupportFragmentManager().findFragmentById(R.id.content_layout).onRequestPermissionsResult(0,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        List<String> texts = visibleTexts(chooser);
        assertTrue(texts.toString(), texts.contains("Sample Burger Sol"));

        ((SearchView) chooser.findViewById(R.id.search_view)).setQuery("Beauty", true);
        idle();
        texts = visibleTexts(chooser);
        assertTrue(texts.toString(), texts.contains("Sample Beauty Salamanca") && !texts.contains("Sample Burger Sol"));
    }

    @Test
    public void termsAndFieldsAreCheckedBeforeSigningUp() {
        RegistrationActivity registration = launch(RegistrationActivity.class);
        // With terms unchecked, the acceptance dialog is shown even though every field is valid.
        fill(registration, NEW_EMAIL, "secret1", "secret1", false);
        click(registration, R.id.register_button);
        assertEquals(context().getString(R.string.registration_accept_terms_message), dialogMessage());

        fill(registration, "new@", "secret1", "secret1", true);
        click(registration, R.id.register_button);
        // A malformed email puts the format error on the email layout.
        assertEquals(context().getString(R.string.error_email_format), error(registration, R.id.email_layout));

        fill(registration, NEW_EMAIL, "", "", true);
        click(registration, R.id.register_button);
        // The previous email error is cleared once the email is valid, and empty passwords raise
        // the empty-field error.
        assertNull(error(registration, R.id.email_layout));
        assertEquals(context().getString(R.string.error_empty_field), error(registration, R.id.pass_layout));

        fill(registration, NEW_EMAIL, "secret1", "secret2", true);
        click(registration, R.id.register_button);
        // Mismatched passwords mark both password layouts with the same error.
        assertEquals(context().getString(R.string.error_password_match), error(registration, R.id.pass_layout));
        assertEquals(context().getString(R.string.error_password_match), error(registration, R.id.pass_confirmation_layout));

        // None of the four failed attempts started a screen or created a customer record.
        assertNull(nextStarted(registration));
        assertNull(customerOf(NEW_EMAIL));
    }

    @Test
    public void anEmailWithAnAccountIsRefusedNamingItsFranchise() {
        RegistrationActivity registration = launch(RegistrationActivity.class);
        // EMAIL already has an account, so the dialog refuses sign-up and names the franchise that
        // account belongs to.
        fill(registration, EMAIL, "secret1", "secret1", true);
        click(registration, R.id.register_button);
        assertEquals(context().getString(R.string.error_same_email_use_your_account, "Sample Burger Group"), dialogMessage());
        assertNull(nextStarted(registration));
    }

    private static void fill(RegistrationActivity registration, String email, String password, String repeated, boolean terms) {
        type(registration, R.id.email_edit_text, email);
        type(registration, R.id.password_edit_text, password);
        type(registration, R.id.repeat_password_edit_text, repeated);
        ((android.widget.CheckBox) registration.findViewById(R.id.terms_checkbox)).setChecked(terms);
    }

    private JsonObject customerOf(String email) {
        // The stub's customer records are parsed as a JSON array and searched for a matching
        // email; entries without an email field are skipped, and null is returned when none match.
        for (JsonElement customer : new JsonParser().parse(backend.records("customers")).getAsJsonArray()) {
            if (customer.getAsJsonObject().has("email") && email.equals(customer.getAsJsonObject().get("email").getAsString())) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    private static String error(Activity activity, int layoutId) {
        // getError is null when no error is shown, and that null is passed through so assertNull
        // can check for cleared errors.
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
