/*
 * Exercises the login screen against the test backend. A good login stores the credentials and
 * finishes with RESULT_OK, after which the splash screen opens home. A wrong password, empty
 * fields and a customer without the franchise terms each keep the screen open. The Facebook test
 * builds the SDK's login result by reflection and feeds it back as the activity result. It then
 * calls the presenter's Facebook login directly to check the backend sign-up and the next screen.
 * logIn, error and dialogMessage are local helpers; this dialogMessage reads the latest dialog
 * without checking that it is showing.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.views.activities.FavoriteCommercesActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Collections;

public class LoginTest extends AppTestCase {

    @Test
    public void loggingInStoresTheSessionAndSplashGoesHome() {
        // With no stored session the splash screen starts login; that intent is kept so login's
        // result can be handed back to splash later.
        SplashActivity splash = launch(SplashActivity.class);
        Intent loginIntent = nextStarted(splash);
        LoginActivity login = launch(LoginActivity.class, loginIntent);

        logIn(login, EMAIL, PASSWORD);

        CredentialsPreference credentials = application().getAppComponent().tokenPreference();
        // The stored id must be the one the backend returns for EMAIL. The token comes from the
        // backend, so only its presence is checked.
        assertEquals("5b95301923c9663bda2fc56c", credentials.getId());
        assertFalse(credentials.getToken().isEmpty());
        assertEquals(EMAIL, credentials.getEmail());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());

        // Hands login's result to splash, as the system does on return, using the same intent
        // splash started. idle lets splash act on it and start home.
        Shadows.shadowOf(splash).receiveResult(loginIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, EMAIL, "wrong");
        assertEquals(context().getString(R.string.error_login), dialogMessage());
        assertFalse(login.isFinishing());
        // An empty token means no credentials were stored for the failed attempt.
        assertEquals("", application().getAppComponent().tokenPreference().getToken());
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        LoginActivity login = launch(LoginActivity.class);
        // An empty e-mail is reported as a format error, not as an empty field.
        logIn(login, "", PASSWORD);
        assertEquals(context().getString(R.string.error_email_format), error(login, R.id.email_layout));

        logIn(login, EMAIL, "");
        // The e-mail error is gone on the second attempt, so errors are recomputed on each try
        // rather than kept.
        assertEquals(null, error(login, R.id.email_layout));
        assertEquals(context().getString(R.string.error_empty_field), error(login, R.id.password_layout));
        assertFalse(login.isFinishing());
    }

    /** The franchise asks for its own data-protection terms: a customer who has not accepted them is asked first. */
    @Test
    public void aCustomerWithoutTheFranchiseTermsAcceptsThemBeforeLoggingIn() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "newbie@customer.example", "newbie1234");

        // The terms dialog is an AlertDialog with a custom text view; the cast fails if some other
        // dialog came up last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String terms = ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString();
        // The text must name the franchise by its display name and never by its raw id. The
        // message argument prints the whole text when the check fails.
        assertTrue(terms, terms.contains("Sample Burger Group") && !terms.contains("5aa7f89e742be10005626249"));
        assertFalse(login.isFinishing());
        // Only accepting the terms completes the login: the second customer's id is stored and the
        // screen finishes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5b2a0c1d2e3f405162738402", application().getAppComponent().tokenPreference().getId());
        assertTrue(login.isFinishing());
    }

    /**
     * The Facebook button opens the SDK's login screen; its token result, handed back as that screen returns it, reaches
     * the app's callback (whose /me request Facebook would answer); the e-mail then signs up on the backend.
     */
    @Test
    public void facebookSignInGoesThroughTheSdkAndSignsUpOnTheBackend() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.facebook_button);
        Intent facebook = nextStarted(login);
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());

        // The SDK packs its login request into a bundle under this key; reusing it keeps the
        // forged result paired with the request the app made.
        Object request = facebook.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user-1", Collections.singleton("email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is not public, so it is looked up by name with the request's runtime
        // class as parameter type and made accessible before being invoked.
        Method createTokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        createTokenResult.setAccessible(true);
        // Wrapped under the result key the SDK's login screen itself uses, so the app's callback
        // decodes it as a genuine result.
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) createTokenResult.invoke(null, request, token));
        Shadows.shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, result);
        idle();
        // The SDK records the token from the result as the current access token, showing the
        // result reached the callback.
        assertEquals(token, AccessToken.getCurrentAccessToken());

        // The callback's follow-up /me request gets no answer here, so the presenter is called
        // directly with the e-mail, user id and token that request would supply.
        login.getPresenter().loginByFacebook("fan@customer.example", token.getUserId(), token.getToken());
        idle();
        // (?s) lets .* cross line breaks, and [^}]* keeps the e-mail and facebookId inside one
        // JSON object, e-mail first.
        assertTrue(backend.records("accounts").matches("(?s).*\"email\":\"fan@customer.example\"[^}]*\"facebookId\":\"fb-user-1\".*"));
        assertFalse(application().getAppComponent().tokenPreference().getToken().isEmpty());
        // A backend sign-up goes on to the favourite commerces screen rather than to home.
        assertEquals(FavoriteCommercesActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    private static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.email_edit_text, email);
        type(login, R.id.password_edit_text, password);
        click(login, R.id.login_button);
    }

    private static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        // A cleared error stays null, so callers can assert that a field's error was removed.
        return error == null ? null : error.toString();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
