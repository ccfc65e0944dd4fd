/*
 * The commerce arrives as JSON in the arguments and is parsed in initPresenter, which also
 * attaches the phone formatter and hands the commerce and pax picker to
 * NewExternalBookingPresenter. Taps on the date field, time field and button go to the presenter,
 * which answers by opening CalendarActivity or a SlotSelectionDialog and by setting texts and
 * errors. Picked dates come back through onActivityResult and picked times through onSlotSelected,
 * and both are passed on to the presenter. When the success activity finishes with RESULT_OK, the
 * host activity also finishes with RESULT_OK.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.AdvanceDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.NewExternalBookingPresenter;
import com.ixberio.klikinapp.mvp.views.NewBookingView;
import com.ixberio.klikinapp.mvp.views.NewExternalBookingView;
import com.ixberio.klikinapp.utils.SlotsUtils;
import com.ixberio.klikinapp.views.activities.CalendarActivity;
import com.ixberio.klikinapp.views.activities.ExternalBookingSuccessActivity;
import com.ixberio.klikinapp.views.custom.NumberPicker;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;
import com.ixberio.klikinapp.views.fragments.dialogs.SlotSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Booking form for a commerce whose bookings are handled outside the app. NewExternalBookingPresenter
 * drives it through the NewBookingView methods, and the booking is sent as soon as the form is
 * valid, with no check screen in between.
 */
public class NewExternalBookingFragment extends BaseFragment implements NewBookingView, NewExternalBookingView,
        SlotSelectionDialog.SlotSelectionListener {

    /**
     * Bundle key under which newInstance stores the commerce JSON that initPresenter reads back.
     */
    private static final String ARG_COMMERCE = "arg.commerce";

    /**
     * onActivityResult uses these codes to tell a calendar result from the success screen's
     * result.
     */
    private static final int CALENDAR_REQUEST = 1;
    private static final int SUCCESS_REQUEST = 2;

    @Inject
    NewExternalBookingPresenter mPresenter;

    @BindView(R.id.name_edit_text) EditText mNameEditText;
    @BindView(R.id.book_date_edit_text) EditText mDateEditText;
    @BindView(R.id.book_time_edit_text) EditText mTimeEditText;
    @BindView(R.id.phone_edit_text) EditText mPhoneEditText;
    @BindView(R.id.comments_edit_text) EditText mCommentsEditText;
    @BindView(R.id.name_layout) TextInputLayout mNameLayout;
    @BindView(R.id.phone_layout) TextInputLayout mPhoneLayout;
    @BindView(R.id.pax_picker) NumberPicker mPaxPicker;
    @BindView(R.id.general_conditions_text) TextView mGeneralConditionsText;

    /**
     * Parsed in initPresenter. setToolbar and the slot-based time picker both read it, so they
     * need initPresenter to have run first.
     */
    private CommerceDTO mCommerce;

    /**
     * The commerce is passed as a JSON string because the Bundle stores it as a String, and Gson
     * parses it back later.
     */
    public static NewExternalBookingFragment newInstance(String commerce) {
        Bundle args = new Bundle();
        args.putString(ARG_COMMERCE, commerce);
        NewExternalBookingFragment fragment = new NewExternalBookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        // The cast requires the host's application to be IxberioApplication. The component is
        // built for this fragment from the app component and an ActivityModule wrapping the host
        // activity.
        IxberioApplication app = (IxberioApplication) getActivity().getApplication();

        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // Formats the phone field as the user types. It reads a bound view, so binding must
        // already be done when this runs.
        new PhoneTextWatcher().attachEditText(mPhoneEditText);

        // Attaching the view first means the presenter already holds this view when setCommerce
        // and setConfig run.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // The parsed commerce is also kept in mCommerce for the toolbar subtitle and the time zone
        // of the slot picker.
        mCommerce = new Gson().fromJson(getArguments().getString(ARG_COMMERCE), CommerceDTO.class);
        mPresenter.setCommerce(mCommerce);
        // The presenter receives the picker view itself rather than a number.
        mPresenter.setConfig(mPaxPicker);
    }

    @Override
    NewExternalBookingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_new_external_booking;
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
        // Clears old name and phone errors so that only errors from this attempt remain on those
        // two fields.
        hideNameError();
        hidePhoneError();
        // Only the three typed texts are passed here. The date and time reach the presenter
        // earlier, through setDate and setBookingTime.
        mPresenter.createBooking(mNameEditText.getText().toString(),
                mPhoneEditText.getText().toString(),
                mCommentsEditText.getText().toString());
    }

    @Override
    public void setToolbar() {
        // The title is the fixed booking string and the subtitle is the commerce name, so
        // mCommerce must already be set.
        setToolbar(getString(R.string.booking_book), mCommerce.getName());
    }

    @Override
    public void setToolbar(String title, String subtitle) {
        // Requires an AppCompatActivity host with a support action bar; getSupportActionBar
        // returns null otherwise.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setSubtitle(subtitle);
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
        // Makes the view visible before setting the text, which undoes any earlier
        // hideGeneralConditions.
        mGeneralConditionsText.setVisibility(View.VISIBLE);
        mGeneralConditionsText.setText(generalConditions);
    }

    @Override
    public void hideGeneralConditions() {
        // Uses GONE rather than INVISIBLE, so the hidden text takes no space in the form.
        mGeneralConditionsText.setVisibility(View.GONE);
    }

    /**
     * This form has no view of its own for additional info, so it shares the conditions text; a
     * null text hides it.
     */
    @Override
    public void showAdditionalInfo(String additionalInfo) {
        // Only null hides the text; an empty string still makes the view visible.
        if (additionalInfo == null) {
            hideGeneralConditions();
        } else {
            showGeneralonditions(additionalInfo);
        }
    }

    @Override
    public void showTimePickerDialog(List<SlotTimeValueDTO> slots, String timezone) {
        SlotSelectionDialog dialog = SlotSelectionDialog.newInstance(SlotSelectionDialog.PARENT_TYPE_FRAGMENT,
                R.string.booking_choose_time, slots, timezone);
        // The dialog sends the picked time back through onSlotSelected of its target fragment.
        dialog.setTargetFragment(this, 0);
        // Shown through the parent fragment manager, with no tag.
        dialog.show(getParentFragmentManager(), null);
    }

    /**
     * Offers the times of the slots that are still bookable on the given day, in the commerce's
     * time zone.
     */
    @Override
    public void showTimePickerDialog(List<SlotDTO> slots, String people, Date date, AdvanceDTO advances) {
        // The same commerce time zone filters the slots and is passed to the dialog, so the listed
        // times and the shown times agree.
        String timezone = mCommerce.getConfig().getTimezone();
        // SlotsUtils keeps only the slot times that are valid for that date under the given
        // advances.
        showTimePickerDialog(SlotsUtils.getValidSlotTimes(slots, date, advances, timezone, ""), timezone);
    }

    @Override
    public void onSlotSelected(SlotTimeValueDTO slot, Date datetime) {
        // The picked date-time goes to the presenter, the same way a date from the calendar does.
        mPresenter.setBookingTime(datetime);
    }

    @Override
    public void showNameError() {
        // hideNameError disables errors, which removes both the message and its space, so errors
        // are enabled again before the message is set.
        mNameLayout.setErrorEnabled(true);
        mNameLayout.setError(getString(R.string.error_empty_field));
    }

    @Override
    public void hideNameError() {
        mNameLayout.setErrorEnabled(false);
    }

    @Override
    public void showPhoneError() {
        mPhoneLayout.setErrorEnabled(true);
        mPhoneLayout.setError(getString(R.string.booking_error_phone));
    }

    @Override
    public void hidePhoneError() {
        mPhoneLayout.setErrorEnabled(false);
    }

    @Override
    public void showDateError() {
        // Date and time have no TextInputLayout, so they use EditText's own error, which passing
        // null clears.
        mDateEditText.setError(getString(R.string.error_empty_field));
    }

    @Override
    public void hideDateError() {
        mDateEditText.setError(null);
    }

    @Override
    public void showTimeError() {
        mTimeEditText.setError(getString(R.string.error_empty_field));
    }

    @Override
    public void hideTimeError() {
        mTimeEditText.setError(null);
    }

    /**
     * The presenter calls this once the booking has been sent, so it goes straight to the success
     * screen; external bookings have no config.
     */
    @Override
    public void showCheckScreen(BookingDTO booking, BookingConfigDTO bookingConfig) {
        showSuccessScreen(booking);
    }

    @Override
    public void showSuccessScreen(BookingDTO booking) {
        // Started for a result so that a RESULT_OK close of the success screen lets
        // onActivityResult finish this screen as well.
        startActivityForResult(ExternalBookingSuccessActivity.newIntent(getActivity(), booking), SUCCESS_REQUEST);
    }

    @Override
    public void showCalendar(List<Date> exceptionDates, Date selectedDate, Date initDate, Date endDate, List<SlotDTO> bookingSlots) {
        // The calendar takes only the dates, so this overload passes on everything except the
        // slots.
        showCalendar(exceptionDates, selectedDate, initDate, endDate);
    }

    /**
     * The dates come in CalendarActivity's order: excluded days, the selected date, then the
     * first and last selectable dates.
     */
    @Override
    public void showCalendar(List<Date> exceptionDates, Date selectedDate, Date initDate, Date endDate) {
        startActivityForResult(CalendarActivity.newIntent(getActivity(), exceptionDates, selectedDate, initDate, endDate),
                CALENDAR_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored for both requests, so backing out of the calendar keeps
        // the earlier date.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CALENDAR_REQUEST) {
            // The calendar returns its pick as a Serializable Date under SELECTED_DATE_EXTRA.
            mPresenter.setDate((Date) data.getSerializableExtra(CalendarActivity.SELECTED_DATE_EXTRA));
        } else if (requestCode == SUCCESS_REQUEST) {
            // Reports success to whoever started the host activity, then closes it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
