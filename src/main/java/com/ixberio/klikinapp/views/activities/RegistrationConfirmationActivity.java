/*
 * Second registration step. It shows fields for name, last name, phone, birth date and gender, and
 * on submit sends the name, last name and phone, together with the email and commerce from the
 * launch intent, to RegistrationConfirmationPresenter. The commerce travels as a Gson JSON string
 * and is parsed back only on submit. A picked date goes from the dialog to onDateSet, then to the
 * presenter's updateDate, which calls back updateDate here to fill the field. showHomeScreen
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.RegistrationConfirmationPresenter;
import com.ixberio.klikinapp.mvp.views.RegistrationConfirmationView;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;
import com.ixberio.klikinapp.views.fragments.dialogs.SimpleDatePickerDialog;

import java.util.GregorianCalendar;

import javax.inject.Inject;

public class RegistrationConfirmationActivity extends BaseActivity implements RegistrationConfirmationView, DatePickerDialog
        .OnDateSetListener {

    private static final String EMAIL_EXTRA = "extra.email";
    private static final String MEDIA_EXTRA = "extra.media";
    /**
     * Keys written by createIntent and read in createProfile.
     */
    private static final String COMMERCE_EXTRA = "extra.commerce";

    public static Intent createIntent(Context context, String mail, boolean accepted, CommerceDTO commerce) {
        Intent intent = new Intent(context, RegistrationConfirmationActivity.class);
        intent.putExtra(EMAIL_EXTRA, mail);
        intent.putExtra(MEDIA_EXTRA, accepted);
        // A null commerce is written as the JSON text null and parses back to null.
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
        return intent;
    }

    @Inject
    RegistrationConfirmationPresenter mPresenter;

    @BindView(R.id.name_edit_text)
    EditText mNameEditText;

    @BindView(R.id.last_name_edit_text)
    EditText mLastNameEditText;

    @BindView(R.id.phone_edit_text)
    EditText mPhone;

    @BindView(R.id.birth_date_edit_text)
    EditText mBirthDateEditText;

    @BindView(R.id.gender_spinner)
    Spinner mGenderSpinner;

    @Override
    void initUi() {
        setContentView(R.layout.activity_registration_confirmation);
        ButterKnife.bind(this);
        // Attached right after binding, because mPhone is null before ButterKnife.bind.
        new PhoneTextWatcher().attachEditText(mPhone);
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build().inject(this);
    }

    @Override
    public RegistrationConfirmationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The presenter sets up the spinner and receives this activity as its Context.
        mPresenter.setSpinner(this, mGenderSpinner);
    }

    /**
     * Both buttons run the same submit, so "later" also sends whatever has been typed, which may
     * be empty strings.
     */
    @OnClick({R.id.later_button, R.id.complete_button})
    public void createProfile() {
        // Needs a customer already held in the session, which supplies the id. The email and
        // commerce come from the launch intent.
        mPresenter.updateCustomer(IxberioSession.getInstance().getCustomer().getId(),
                                  mNameEditText.getText().toString(),
                                  mLastNameEditText.getText().toString(),
                                  getIntent().getStringExtra(EMAIL_EXTRA),
                                  mPhone.getText().toString(),
                                  new Gson().fromJson(getIntent().getStringExtra(COMMERCE_EXTRA), CommerceDTO.class));
    }

    @Override
    public void showHomeScreen() {
        // RESULT_OK reaches RegistrationActivity's onActivityResult, which passes it on to its own
        // caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showCreateCustomerError() {
        showErrorDialog(R.string.error_create_customer);
    }

    @Override
    public void updateDate(String date) {
        mBirthDateEditText.setText(date);
    }

    @OnClick(R.id.birth_date_edit_text)
    @Override
    public void showDatePickerDialog() {
        FragmentManager fm = getSupportFragmentManager();
        SimpleDatePickerDialog pickerDialog = new SimpleDatePickerDialog();
        pickerDialog.setOnDateSetListener(this);
        // Shown with a null tag. The picked date comes back through onDateSet on this activity.
        pickerDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker and GregorianCalendar both count months from 0, so month is passed unchanged;
        // for example, 4 means May. The time is local midnight.
        mPresenter.updateDate(new GregorianCalendar(year, month, day).getTime());
    }
}
