/*
 * Form for making a booking at a commerce. The commerce and its booking config arrive as JSON
 * arguments, and the presenter receives both along with the pax picker. Tapping the date or time
 * field asks the presenter, which opens CalendarActivity through showCalendar or a
 * SlotSelectionDialog through showTimePickerDialog. The picks come back through onActivityResult
 * and onSlotSelected. Reserving clears the name and phone errors and hands the texts to
 * createBooking. The presenter either shows field errors or opens CheckBookingActivity, and a
 * RESULT_OK from that activity finishes this activity with RESULT_OK.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.NewBookingPresenter;
import com.ixberio.klikinapp.mvp.views.NewBookingView;
import com.ixberio.klikinapp.views.activities.CalendarActivity;
import com.ixberio.klikinapp.views.activities.CheckBookingActivity;
import com.ixberio.klikinapp.views.custom.NumberPicker;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;
import com.ixberio.klikinapp.views.fragments.dialogs.SlotSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NewBookingFragment extends BaseFragment implements NewBookingView, SlotSelectionDialog.SlotSelectionListener {

    /**
     * Bundle keys for the commerce JSON and the config JSON. newInstance writes them and
     * initPresenter reads them.
     */
    private static final String ARG_COMMERCE = "arg.commerce";
    private static final String ARG_CONFIG = "arg.config";

    /**
     * Two distinct request codes, so onActivityResult can tell the calendar result apart from the
     * check screen's result.
     */
    private static final int CALENDAR_REQUEST = 1;
    private static final int CHECK_REQUEST = 2;

    @Inject
    NewBookingPresenter mPresenter;

    @BindView(R.id.name_edit_text) EditText mNameEditText;
    @BindView(R.id.book_date_edit_text) EditText mDateEditText;
    @BindView(R.id.book_time_edit_text) EditText mTimeEditText;
    @BindView(R.id.phone_edit_text) EditText mPhoneEditText;
    @BindView(R.id.comments_edit_text) EditText mCommentsEditText;
    @BindView(R.id.name_layout) TextInputLayout mNameLayout;
    @BindView(R.id.phone_layout) TextInputLayout mPhoneLayout;
    @BindView(R.id.pax_picker) NumberPicker mPaxPicker;
    @BindView(R.id.general_conditions_text) TextView mGeneralConditionsText;
    @BindView(R.id.additional_info_text) TextView mAdditionalInfoText;

    /**
     * mEmptyField is the message for an empty name, date or time; mWrongPhone is the message shown
     * by showPhoneError.
     */
    @BindString(R.string.error_empty_field) String mEmptyField;
    @BindString(R.string.booking_error_phone) String mWrongPhone;

    /**
     * Parsed in initPresenter and kept for the toolbar subtitle. It is null before initPresenter
     * runs.
     */
    private CommerceDTO mCommerce;

    public static NewBookingFragment newInstance(String commerce, String config) {
        Bundle args = new Bundle();
        args.putString(ARG_COMMERCE, commerce);
        args.putString(ARG_CONFIG, config);
        NewBookingFragment fragment = new NewBookingFragment();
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
        new PhoneTextWatcher().attachEditText(mPhoneEditText);

        mPresenter.attachView(this);
        mPresenter.onCreate();

        // If an argument is missing, getString gives null and Gson turns that into a null DTO.
        mCommerce = new Gson().fromJson(getArguments().getString(ARG_COMMERCE), CommerceDTO.class);
        BookingConfigDTO config = new Gson().fromJson(getArguments().getString(ARG_CONFIG), BookingConfigDTO.class);

        mPresenter.setCommerce(mCommerce);
        // The pax picker is handed over so the presenter can set it up from the booking config.
        mPresenter.setConfig(config, mPaxPicker);
    }

    @Override
    NewBookingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_new_booking;
    }

    @OnClick(R.id.book_date_edit_text)
    void onShowCalendarClicked() {
        mPresenter.showCalendar();
    }

    @OnClick(R.id.book_time_edit_text)
    void onShowTimesClicked() {
        mPresenter.showTimes();
    }

    @OnClick(R.id.new_booking_button)
    void reserve() {
        // Earlier name and phone errors are cleared so that only errors from this attempt show.
        // Date and time errors are not cleared here.
        hideNameError();
        hidePhoneError();
        mPresenter.createBooking(mNameEditText.getText().toString(),
                mPhoneEditText.getText().toString(),
                mCommentsEditText.getText().toString());
    }

    @Override
    public void setToolbar() {
        // Assumes the host is an AppCompatActivity with a support action bar. The subtitle reads
        // mCommerce, so this must run after initPresenter.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.booking_book);
        actionBar.setSubtitle(mCommerce.getName());
    }

    @Override
    public void setName(String selectedName) {
        mNameEditText.setText(selectedName);
    }

    @Override
    public void setPhone(String selectedPhone) {
        mPhoneEditText.setText(selectedPhone);
    }

    @Override
    public void setTime(String selectedTime) {
        mTimeEditText.setText(selectedTime);
    }

    @Override
    public void setDate(String selectedDate) {
        mDateEditText.setText(selectedDate);
    }

    @Override
    public void showGeneralonditions(String generalConditions) {
        mGeneralConditionsText.setVisibility(View.VISIBLE);
        mGeneralConditionsText.setText(generalConditions);
    }

    @Override
    public void hideGeneralConditions() {
        mGeneralConditionsText.setVisibility(View.GONE);
    }

    /**
     * A null text hides the additional info.
     */
    @Override
    public void showAdditionalInfo(String additionalInfo) {
        if (additionalInfo == null) {
            mAdditionalInfoText.setVisibility(View.GONE);
        } else {
            mAdditionalInfoText.setVisibility(View.VISIBLE);
            mAdditionalInfoText.setText(additionalInfo);
        }
    }

    @Override
    public void showTimePickerDialog(List<SlotTimeValueDTO> slots, String timezone) {
        SlotSelectionDialog dialog = SlotSelectionDialog.newInstance(SlotSelectionDialog.PARENT_TYPE_FRAGMENT,
                R.string.booking_choose_time, slots, timezone);
        // The dialog sends the picked time back through onSlotSelected of its target fragment.
        dialog.setTargetFragment(this, 0);
        dialog.show(getParentFragmentManager(), null);
    }

    /**
     * Called by SlotSelectionDialog with the chosen slot and its date and time, which are passed
     * on to the presenter.
     */
    @Override
    public void onSlotSelected(SlotTimeValueDTO slot, Date datetime) {
        mPresenter.setBookingTime(slot, datetime);
    }

    @Override
    public void showNameError() {
        mNameLayout.setErrorEnabled(true);
        mNameLayout.setError(mEmptyField);
    }

    @Override
    public void hideNameError() {
        // Disabling the error removes both its message and the space TextInputLayout reserves for
        // it.
        mNameLayout.setErrorEnabled(false);
    }

    @Override
    public void showPhoneError() {
        mPhoneLayout.setErrorEnabled(true);
        mPhoneLayout.setError(mWrongPhone);
    }

    @Override
    public void hidePhoneError() {
        mPhoneLayout.setErrorEnabled(false);
    }

    @Override
    public void showDateError() {
        // The date and time fields show errors on the EditText itself. Passing null in the hide
        // methods clears them.
        mDateEditText.setError(mEmptyField);
    }

    @Override
    public void hideDateError() {
        mDateEditText.setError(null);
    }

    @Override
    public void showTimeError() {
        mTimeEditText.setError(mEmptyField);
    }

    @Override
    public void hideTimeError() {
        mTimeEditText.setError(null);
    }

    @Override
    public void showCheckScreen(BookingDTO booking, BookingConfigDTO bookingConfig) {
        // CHECK_REQUEST lets onActivityResult close this screen once the booking is confirmed.
        startActivityForResult(CheckBookingActivity.newIntent(getActivity(), booking, bookingConfig), CHECK_REQUEST);
    }

    /**
     * The presenter passes the dates in CalendarActivity's order: excluded days, the selected
     * date, then the first and last selectable dates.
     */
    @Override
    public void showCalendar(List<Date> exceptionDates, Date selectedDate, Date initDate, Date endDate, List<SlotDTO> bookingSlots) {
        startActivityForResult(CalendarActivity.newIntent(getActivity(), exceptionDates, selectedDate, initDate, endDate,
                bookingSlots), CALENDAR_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out, is ignored for both requests.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CALENDAR_REQUEST) {
            // An OK result from the calendar must carry the picked Date as a Serializable extra
            // under CalendarActivity's key.
            mPresenter.setDate((Date) data.getSerializableExtra(CalendarActivity.SELECTED_DATE_EXTRA));
        } else if (requestCode == CHECK_REQUEST) {
            // The booking went through on the check screen, so this screen closes and passes
            // RESULT_OK on to its own caller.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
