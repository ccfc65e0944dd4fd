/*
 * Lets the customer edit their profile. The profile arrives as a JSON CustomerDTO argument and is
 * passed to EditAccountPresenter, which fills the fields through the view setters and sets up the
 * gender spinner. A birth date picked in SimpleDatePickerDialog goes back to the presenter as a
 * Date. Saving first asks for confirmation; a yes sends name, last name and phone to editProfile.
 * showHomeScreen then ends the activity with RESULT_OK.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.mvp.presenters.EditAccountPresenter;
import com.ixberio.klikinapp.mvp.views.EditAccountView;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;
import com.ixberio.klikinapp.views.fragments.dialogs.SimpleDatePickerDialog;

import java.util.GregorianCalendar;

import javax.inject.Inject;

public class EditAccountFragment extends BaseFragment implements EditAccountView, DatePickerDialog.OnDateSetListener {

    /**
     * Bundle key for the profile JSON. newInstance writes it and initPresenter reads it.
     */
    private static final String ARG_USER = "arg.user";

    @Inject
    EditAccountPresenter mPresenter;

    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.last_name_edit_text)
    EditText mLastNameEditText;
    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditText;
    @BindView(R.id.email_edit_text)
    EditText mEmailEditText;
    @BindView(R.id.birth_date_edit_text)
    EditText mBirthDateEditText;
    @BindView(R.id.gender_spinner)
    Spinner mGenderSpinner;

    /**
     * Kept so that closeConfirmationDialog can dismiss it. It is replaced each time
     * showConfirmationDialog runs, and closeConfirmationDialog must come after at least one
     * showConfirmationDialog call.
     */
    private AlertDialog mConfirmationDialog;

    public static EditAccountFragment newInstance(String user) {
        Bundle args = new Bundle();
        args.putString(ARG_USER, user);
        EditAccountFragment fragment = new EditAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        IxberioApplication app = (IxberioApplication) getActivity().getApplication();

        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // The watcher is attached before the presenter writes the stored phone, so that text
        // passes through the watcher as well.
        new PhoneTextWatcher().attachEditText(mPhoneEditText);

        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The profile goes first, because setSpinner selects the customer's gender.
        mPresenter.setProfile(new Gson().fromJson(getArguments().getString(ARG_USER), CustomerDTO.class));
        mPresenter.setSpinner(getActivity(), mGenderSpinner);
    }

    @Override
    EditAccountPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_edit_account;
    }

    @OnClick(R.id.birth_date_edit_text)
    void showDatePickerDialog() {
        SimpleDatePickerDialog pickerDialog = new SimpleDatePickerDialog();
        pickerDialog.setOnDateSetListener(this);
        // The result comes back through onDateSet, because this fragment is the dialog's date
        // listener.
        pickerDialog.show(getParentFragmentManager(), null);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker and GregorianCalendar both count months from 0.
        mPresenter.updateDate(new GregorianCalendar(year, month, day).getTime());
    }

    @OnClick(R.id.edit_account_button)
    void onEditClick() {
        // Nothing is sent until the customer answers yes in the confirmation dialog.
        showConfirmationDialog();
    }

    @Override
    public void showConfirmationDialog() {
        // Only name, last name and phone are read here. The birth date has already reached the
        // presenter through updateDate.
        mConfirmationDialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.edit_account_confirmation)
                .setNegativeButton(R.string.no, (dialog, which) -> closeConfirmationDialog())
                .setPositiveButton(R.string.yes, (dialog, which) -> mPresenter.editProfile(
                        mNameEditText.getText().toString(),
                        mLastNameEditText.getText().toString(),
                        mPhoneEditText.getText().toString()))
                .create();
        mConfirmationDialog.show();
    }

    @Override
    public void closeConfirmationDialog() {
        mConfirmationDialog.dismiss();
    }

    @Override
    public void setName(String name) {
        mNameEditText.setText(name);
    }

    @Override
    public void setLastName(String lastName) {
        mLastNameEditText.setText(lastName);
    }

    @Override
    public void setPhone(String phone) {
        mPhoneEditText.setText(phone);
    }

    /**
     * Selects the spinner row of a gender code; the rows are the hint, MALE and FEMALE, as
     * EditAccountPresenter.setSpinner builds them.
     */
    @Override
    public void setGender(String genderStringCode) {
        // Maps the code to a row: "MALE" selects row 1, "FEMALE" row 2, and null or any other code
        // selects row 0, the hint.
        if ("MALE".equals(genderStringCode)) {
            mGenderSpinner.setSelection(1);
        } else if ("FEMALE".equals(genderStringCode)) {
            mGenderSpinner.setSelection(2);
        } else {
            mGenderSpinner.setSelection(0);
        }
    }

    @Override
    public void setEmail(String email) {
        mEmailEditText.setText(email);
    }

    @Override
    public void setBirthDate(String birthDate) {
        mBirthDateEditText.setText(birthDate);
    }

    /**
     * Returns RESULT_OK, on which MyAccountFragment closes too, so the customer is back on the
     * home screen.
     */
    @Override
    public void showHomeScreen() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
