/*
 * Collects an email, a password, a repeated password and two checkbox choices for a new account,
 * and hands them to RegistrationPresenter. The presenter answers through the RegistrationView
 * callbacks implemented here: it shows or clears field errors, sets the terms label, enables or
 * disables the register button and picks the next screen. initPresenter dereferences mPresenter,
 * so initInjector must have run first. Both possible next screens start for result with request
 * code 4. Any result closes this activity, and RESULT_OK is passed on only when the next screen
 * returned it.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.RegistrationPresenter;
import com.ixberio.klikinapp.mvp.views.RegistrationView;

import javax.inject.Inject;

public class RegistrationActivity extends BaseActivity implements RegistrationView {

    public static Intent createIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    /**
     * Set by the Dagger component built in initInjector and null until then.
     */
    @Inject
    RegistrationPresenter mPresenter;

    @BindView(R.id.email_edit_text)
    EditText mEmailEditText;
    @BindView(R.id.email_layout)
    TextInputLayout mEmailLayout;

    @BindView(R.id.password_edit_text)
    EditText mPasswordEditText;
    @BindView(R.id.pass_layout)
    TextInputLayout mPassLayout;

    @BindView(R.id.repeat_password_edit_text)
    EditText mRepeatPasswordEditText;
    @BindView(R.id.pass_confirmation_layout)
    TextInputLayout mPassConfirmationLayout;

    @BindView(R.id.register_button)
    Button mRegisterButton;

    @BindView(R.id.terms_checkbox)
    CheckBox mTermsCheckBox;

    @BindView(R.id.media_checkbox)
    CheckBox mMediaCheckBox;

    /**
     * Bound by ButterKnife.bind in initUi and used as error text on the TextInputLayouts.
     */
    @BindString(R.string.error_empty_field)
    String mEmptyField;

    @BindString(R.string.error_email_format)
    String mWrongEmailFormat;

    @BindString(R.string.error_password_match)
    String mMatchError;

    @Override
    void initUi() {
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // Makes links in the checkbox label respond to taps. setSingleLopd and setDoubleLopd set
        // it again after they replace the text.
        mTermsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        // Builds a component from this activity's module and the application-wide component, then
        // injects mPresenter and BaseActivity's credentials preference.
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build().inject(this);
    }

    @Override
    public RegistrationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initPresenter() {
        // attachView runs before onCreate so the presenter already has its view when it starts.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    public void showEmailError() {
        mEmailLayout.setErrorEnabled(true);
        mEmailLayout.setError(mWrongEmailFormat);
    }

    @Override
    public void hideEmailError() {
        // Turning error display off hides the message set by showEmailError.
        mEmailLayout.setErrorEnabled(false);
    }

    @Override
    public void showPasswordError() {
        mPassLayout.setErrorEnabled(true);
        // An empty password uses the generic empty-field text, not a password-specific message.
        mPassLayout.setError(mEmptyField);
    }

    @Override
    public void hidePasswordError() {
        mPassLayout.setErrorEnabled(false);
    }

    @Override
    public void showRepeatPasswordError() {
        mPassConfirmationLayout.setErrorEnabled(true);
        mPassConfirmationLayout.setError(mEmptyField);
    }

    @Override
    public void hideRepeatPasswordError() {
        mPassConfirmationLayout.setErrorEnabled(false);
    }

    @Override
    public void showMatchPasswordsError() {
        // Puts the mismatch text on both password layouts. hideMatchPasswordsError turns both off,
        // which also hides any empty-field error shown there.
        mPassLayout.setErrorEnabled(true);
        mPassLayout.setError(mMatchError);
        mPassConfirmationLayout.setErrorEnabled(true);
        mPassConfirmationLayout.setError(mMatchError);
    }

    @Override
    public void hideMatchPasswordsError() {
        mPassLayout.setErrorEnabled(false);
        mPassConfirmationLayout.setErrorEnabled(false);
    }

    @Override
    public void showConfirmationAccountScreen(CommerceDTO commerce) {
        // Passes the typed email, the media checkbox state and the commerce supplied by the
        // presenter.
        Intent intent = RegistrationConfirmationActivity.createIntent(this,
                                                                      mEmailEditText.getText().toString(),
                                                                      mMediaCheckBox.isChecked(),
                                                                      commerce);
        // Request code 4 is the one onActivityResult checks.
        startActivityForResult(intent, 4);
    }

    @Override
    public void showFavouriteCommerceScreen() {
        // Uses the same request code as the confirmation screen, so both routes end in the same
        // onActivityResult branch.
        startActivityForResult(FavoriteCommercesActivity.createIntent(this, mEmailEditText.getText().toString(), mMediaCheckBox.isChecked()),
                               4);
    }

    @OnClick(R.id.register_button)
    void onRegisterButtonClicked() {
        // Sends the raw field text and checkbox states without checking them here.
        mPresenter.createAccount(mEmailEditText.getText().toString(),
                                 mPasswordEditText.getText().toString(),
                                 mRepeatPasswordEditText.getText().toString(),
                                 mTermsCheckBox.isChecked(),
                                 mMediaCheckBox.isChecked());
    }

    @Override
    public void setDoubleLopd(String title, String content) {
        mTermsCheckBox.setVisibility(View.VISIBLE);
        // Formats the label with content as the first argument and title as the second, then
        // parses the result as HTML so it can contain links.
        mTermsCheckBox.setText(Html.fromHtml(String.format(getString(R.string.registration_accept_double_terms_label),
                                                           content,
                                                           title)));
        mTermsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setSingleLopd() {
        // Shows the checkbox with the fixed single-terms label instead of text from the presenter.
        mTermsCheckBox.setVisibility(View.VISIBLE);
        String terms = getString(R.string.registration_accept_terms_label);
        mTermsCheckBox.setText(Html.fromHtml(terms));
        mTermsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showTermsErrorMessage() {
        showErrorDialog(R.string.registration_accept_terms_message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setButtonEnabled(boolean enable) {
        mRegisterButton.setEnabled(enable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result finishes this activity. RESULT_OK reaches the caller only with request code
        // 4; otherwise the caller gets the result set earlier, which is RESULT_CANCELED by
        // default.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Result code 2 is set before super so it is in place when back closes the screen.
        setResult(2);
        super.onBackPressed();
    }
}
