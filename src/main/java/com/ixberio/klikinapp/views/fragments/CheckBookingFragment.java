/*
 * Fragment that shows a booking summary for the user to confirm and then starts the booking.
 * newInstance stores the booking and its config as JSON strings in the arguments, and
 * initPresenter decodes them with Gson and passes them to the presenter. The set* methods fill the
 * labelled text views. The confirm button asks the presenter to create the booking.
 * showSuccessScreen opens the success activity for a result, and when that returns RESULT_OK this
 * fragment finishes its host with RESULT_OK as well.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.mvp.presenters.CheckBookingPresenter;
import com.ixberio.klikinapp.mvp.views.CheckBookingView;
import com.ixberio.klikinapp.views.activities.BookingSuccessActivity;
import com.ixberio.klikinapp.views.activities.CheckBookingActivity;

import javax.inject.Inject;

public class CheckBookingFragment extends BaseFragment implements CheckBookingView {

    @Inject CheckBookingPresenter mPresenter;

    /**
     * Argument keys; both values are stored as JSON text.
     */
    private static final String ARG_BOOKING = "ARG_BOOKING";

    private static final String ARG_CONFIG = "ARG_CONFIG";

    @BindView(R.id.book_date_text_view) TextView mDateTextView;
    @BindView(R.id.book_time_text_view) TextView mTimeTextView;
    @BindView(R.id.name_text_view) TextView mNameTextView;
    @BindView(R.id.pax_text_view) TextView mPaxTextView;
    @BindView(R.id.phone_text_view) TextView mPhoneTextView;
    @BindView(R.id.email_text_view) TextView mEmailTextView;
    @BindView(R.id.comments_text_view) TextView mCommentsTextView;

    /**
     * Expects booking and config as JSON that Gson can map to BookingDTO and BookingConfigDTO.
     */
    public static CheckBookingFragment newInstance(String booking, String config) {
        Bundle args = new Bundle();
        CheckBookingFragment fragment = new CheckBookingFragment();
        args.putString(ARG_BOOKING, booking);
        args.putString(ARG_CONFIG, config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        // Needs the fragment to be attached, because the host activity's application supplies the
        // app component.
        IxberioApplication app = (IxberioApplication) getActivity().getApplication();

        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // The view is attached before onCreate and before the data is handed over, so the
        // presenter can call back into this fragment.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        String bookingString = getArguments().getString(ARG_BOOKING);
        // Gson returns null for a null string, so a missing argument reaches the presenter as
        // null.
        BookingDTO booking = new Gson().fromJson(bookingString, BookingDTO.class);

        String configString = getArguments().getString(ARG_CONFIG);
        BookingConfigDTO config = new Gson().fromJson(configString, BookingConfigDTO.class);

        mPresenter.setConfig(config);
        mPresenter.setBooking(booking);
    }

    @Override
    CheckBookingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_check_booking;
    }

    @Override
    public void setToolbar() {
        ((CheckBookingActivity) getActivity()).getSupportActionBar().setTitle(R.string.booking_confirm);
    }

    @Override
    public void setDate(String date) {
        // The string resource is a format with one placeholder. The result is parsed as HTML, so
        // markup in the resource and in the inserted value is rendered.
        mDateTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_date), date)));
    }

    @Override
    public void setTime(String time) {
        mTimeTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_time), time)));
    }

    @Override
    public void setPax(int pax) {
        // The guest count is passed to the format as an int.
        mPaxTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_pax), pax)));
    }

    @Override
    public void setName(String name) {
        mNameTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_name), name)));
    }

    @Override
    public void setPhone(String phone) {
        mPhoneTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_phone), phone)));
    }

    @Override
    public void setEmail(String email) {
        mEmailTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_email), email)));
    }

    @Override
    public void setComments(String comments) {
        mCommentsTextView.setText(Html.fromHtml(String.format(getString(R.string.booking_check_comments), comments)));
    }

    @Override
    public void showSuccessScreen(int type, BookingDTO booking) {
        // Request code 0 is the one checked in onActivityResult.
        startActivityForResult(BookingSuccessActivity.newIntent(getActivity(), type, booking), 0);
    }

    @OnClick(R.id.check_booking_button)
    void createBooking() {
        mPresenter.createBooking();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the success screen closes the host; any other result leaves the user
        // on this screen.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
