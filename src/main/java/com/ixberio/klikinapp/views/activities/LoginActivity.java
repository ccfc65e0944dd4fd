/*
 * Shows the sign-in screen and hands every credential to the injected LoginPresenter, which calls
 * back through the LoginView methods here to show field errors, legal dialogs or the next screen.
 * Email login starts at the login button in onLoginButtonClicked. Facebook login starts at the SDK
 * button, whose success callback asks the Graph API for the user's email and then passes email,
 * user id and token to the presenter. The lopd button asks the presenter for a conditions dialog,
 * and that dialog's continue button clicks the Facebook button programmatically. Child screens
 * started with request code 4 report back in onActivityResult, which either finishes this screen
 * with a result or leaves it open.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.LoginPresenter;
import com.ixberio.klikinapp.mvp.views.LoginView;
import com.ixberio.klikinapp.utils.IxberioBackground;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Filled by initInjector through the activities component; initPresenter and every click
     * handler assume it is already set.
     */
    @Inject LoginPresenter mPresenter;

    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindView(R.id.password_edit_text) EditText mPasswordEditText;
    @BindView(R.id.email_layout) TextInputLayout mEmailLayout;
    @BindView(R.id.password_layout) TextInputLayout mPasswordLayout;
    @BindView(R.id.facebook_button) LoginButton mLoginButton;
    @BindView(R.id.lopd_button) Button mLopdButton;

    /**
     * Resolved by ButterKnife.bind in initUi: mEmptyField is shown under the password field and
     * mWrongEmailFormat under the email field.
     */
    @BindString(R.string.error_empty_field) String mEmptyField;
    @BindString(R.string.error_email_format) String mWrongEmailFormat;

    /**
     * Relays activity results to the Facebook login button's registered callback; it receives
     * every result in onActivityResult.
     */
    private CallbackManager mCallbackManager;

    private static final String EXTRA_EMAIL = "reminder.email";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must exist before initFacebookButton registers the callback; creating it ahead of
        // super.onCreate covers a base class that runs initUi from there.
        mCallbackManager = CallbackManager.Factory.create();
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(IxberioBackground.getInstance().getMainBackground(this));
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Without the email read permission the Graph response lacks an email, getString fails and
        // the flow lands in the catch below.
        mLoginButton.setReadPermissions("email");

        // Runs after ButterKnife.bind, because mLoginButton is null until then.
        initFacebookButton();
    }

    private void initFacebookButton() {
        mLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                final AccessToken accessToken = loginResult.getAccessToken();

                // The callback runs when the request completes; any failure reading the email,
                // including a missing field, is caught and shown as an error dialog.
                GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response1) -> {
                    try {
                        final String email = object.getString("email");
                        mPresenter.loginByFacebook(email, accessToken.getUserId(), accessToken.getToken());
                    } catch (Exception e) {
                        showErrorDialog("");
                    }
                });

                Bundle parameters = new Bundle();
                // Asks the Graph API for the email field only, the one value read in the callback.
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                // Sent asynchronously, so onSuccess returns before the email arrives and the
                // presenter is called later from the callback.
                request.executeAsync();
            }

            @Override
            public void onCancel() {}

            @Override
            public void onError(FacebookException e) {}
        });
    }

    @Override
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initInjector() {
        final IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(LoginActivity.this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(LoginActivity.this);
    }

    @Override
    void initPresenter() {
        mPresenter.onCreate();
        mPresenter.attachView(LoginActivity.this);
    }

    @Override
    public void showEmailError() {
        // Enabling the error slot before setting the text makes the message show; the hide methods
        // only disable it, which removes the message as well.
        mEmailLayout.setErrorEnabled(true);
        mEmailLayout.setError(mWrongEmailFormat);
    }

    @Override
    public void showPasswordError() {
        mPasswordLayout.setErrorEnabled(true);
        mPasswordLayout.setError(mEmptyField);
    }

    @Override
    public void hideEmailError() {
        mEmailLayout.setErrorEnabled(false);
    }

    @Override
    public void hidePasswordError() {
        mPasswordLayout.setErrorEnabled(false);
    }

    @OnClick(R.id.login_button)
    void onLoginButtonClicked() {
        final String email = mEmailEditText.getText().toString().trim();
        mEmailEditText.setText(email);
        mPresenter.loginByEmail(email, mPasswordEditText.getText().toString());
    }

    @Override
    public void showHomeScreen() {
        // RESULT_OK tells the screen that launched this one that login succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    @OnClick(R.id.reminder_button)
    public void showReminderScreen() {
        // Prefills the reminder screen with the raw, untrimmed email text; onActivityResult has no
        // branch for request code 41, so that result reaches only the callback manager.
        startActivityForResult(ReminderActivity.createIntent(this, mEmailEditText.getText().toString()), 41);
    }

    @Override
    @OnClick(R.id.register_button)
    public void showRegistrationScreen() {
        startActivityForResult(RegistrationActivity.createIntent(this), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the callback manager first, so Facebook login results reach the
        // callback registered in initFacebookButton.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        // For request code 4: RESULT_OK finishes with OK through showHomeScreen; result code 2
        // leaves this screen open; any other code, e.g. RESULT_CANCELED, is passed up as this
        // screen's result and the screen finishes.
        if (requestCode == 4) {
            if (Activity.RESULT_OK == resultCode) {
                showHomeScreen();
            } else if (2 != resultCode) {
                setResult(resultCode);
                finish();
            }
        }
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @OnClick(R.id.lopd_button)
    void showLopd() {
        mPresenter.showFbConditionsDialog(this);
    }

    @Override
    public void showConditionsDialog(Spanned conditions) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_lopd)
                .setNegativeButton(R.string.delivery_cancel, null)
                .setPositiveButton(R.string.delivery_continue, (dialogInterface, i) -> mLoginButton.performClick())
                .create();
        dialog.setOnShowListener(dialogInterface -> {
            final TextView textViewCondition = dialog.findViewById(R.id.dialog_text);
            textViewCondition.setText(conditions);
            // Makes the links in the Spanned text clickable.
            textViewCondition.setMovementMethod(LinkMovementMethod.getInstance());
        });

        dialog.show();
    }

    @Override
    public void showLopdDialog(String titleLegal, String legalTermsLink) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_lopd)
                .setNegativeButton(R.string.delivery_cancel, null)
                .setPositiveButton(R.string.delivery_continue, (dialogInterface, i) -> mPresenter.doLogin())
                .create();
        dialog.setOnShowListener(dialogInterface -> {
            final TextView textViewCondition = dialog.findViewById(R.id.dialog_text);
            // The format string receives the terms link first and the title second; Html.fromHtml
            // then renders the result as a tappable link.
            String text = String.format(getString(R.string.registration_accept_double_terms_label), legalTermsLink, titleLegal);
            textViewCondition.setText(Html.fromHtml(text));
            textViewCondition.setMovementMethod(LinkMovementMethod.getInstance());
        });

        dialog.show();
    }

    @Override
    public void showConfirmationAccountScreen(final String email, final CommerceDTO commerceDTO) {
        // Uses request code 4, so its result goes through the same branch in onActivityResult as
        // registration.
        startActivityForResult(RegistrationConfirmationActivity.createIntent(this, email, false, commerceDTO), 4);
    }

    @Override
    public void showFavouriteCommerceScreen(final String commerceSlug) {
        // Also uses request code 4, so an OK result from the favourites screen finishes this
        // screen through showHomeScreen.
        startActivityForResult(FavoriteCommercesActivity.createIntent(this, commerceSlug, false), 4);
    }
}
