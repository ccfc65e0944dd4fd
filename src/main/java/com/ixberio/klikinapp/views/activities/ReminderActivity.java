/*
 * Screen where the user types an email address and asks the presenter to send a reminder to it,
 * with the field optionally prefilled from the launching intent. The activity serves as the
 * ReminderView: a tap on the send button passes the raw text to the presenter, and the presenter
 * can reply through showEmailError, hideEmailError or showConfirmationScreen. The confirmation
 * screen is started for a result. Only a RESULT_OK from it under the matching request code makes
 * this activity return RESULT_OK and close as well.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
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
import com.ixberio.klikinapp.mvp.presenters.ReminderPresenter;
import com.ixberio.klikinapp.mvp.views.ReminderView;

import javax.inject.Inject;

public class ReminderActivity extends BaseActivity implements ReminderView {

    /**
     * Key shared by createIntent and readPreviousEmail, so the writer and the reader always agree.
     */
    private static final String EXTRA_EMAIL = "reminder.email";
    /**
     * Lets onActivityResult tell the confirmation screen's result apart from any other.
     */
    private static final int CONFIRM_REMINDER_REQUEST_CODE = 41;

    /**
     * Set by initInjector through the activities component. The field is package-visible so the
     * members injector can assign it.
     */
    @Inject ReminderPresenter mPresenter;

    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindView(R.id.email_layout) TextInputLayout mEmailLayout;

    /**
     * Text shown under the email field whenever showEmailError runs.
     */
    @BindString(R.string.error_email_format) String mEmailError;

    @Override
    void initUi() {
        setContentView(R.layout.activity_reminder);
        // Binding must follow setContentView so the views exist, and must precede
        // readPreviousEmail, which writes into mEmailEditText.
        ButterKnife.bind(this);
        readPreviousEmail();
    }

    private void readPreviousEmail() {
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        // A null or empty extra leaves the field as the layout defines it.
        if (email != null && !email.equals("")) mEmailEditText.setText(email);
    }

    @Override
    void initInjector() {
        IxberioApplication launcher = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(launcher.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public ReminderPresenter getPresenter() { return mPresenter; }

    @Override
    void initPresenter() {
        // The view is attached before onCreate, so the presenter already has a view if it calls
        // back during onCreate.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    public void showEmailError() {
        mEmailLayout.setErrorEnabled(true);
        mEmailLayout.setError(mEmailError);
    }

    @Override
    public void hideEmailError() {
        // Disabling the error also removes the message set by showEmailError.
        mEmailLayout.setErrorEnabled(false);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick(R.id.send_button)
    void onSendButtonClicked() {
        // The text is sent untrimmed and unchecked; any format check happens in the presenter.
        mPresenter.sendEmail(mEmailEditText.getText().toString());
    }

    @Override
    public void showConfirmationScreen() {
        Intent intent = ReminderConfirmationActivity.createIntent(this);
        // Started for a result so that onActivityResult sees how the confirmation screen closed.
        startActivityForResult(intent, CONFIRM_REMINDER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaving the confirmation screen with back gives RESULT_CANCELED, so the user stays here.
        if (requestCode == CONFIRM_REMINDER_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The email may be null; readPreviousEmail then ignores it.
     */
    public static Intent createIntent(Context context, String email) {
        Intent intent = new Intent(context, ReminderActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }
}
