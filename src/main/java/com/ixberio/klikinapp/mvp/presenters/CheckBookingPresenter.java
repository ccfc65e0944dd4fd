/*
 * Shows a booking for the user to check and then submits it. attachView and setConfig must run
 * before setBooking, which reads the config's timezone and pushes each booking field to the view.
 * createBooking then sends the stored booking through the create use case and shows either a
 * success screen with the booking's points or an error dialog.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.mvp.views.CheckBookingView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class CheckBookingPresenter extends BasePresenter {

    private final CreateBookingUsecase mCreateBookingUsecase;
    CheckBookingView mView;
    private BookingDTO mBooking;
    private BookingConfigDTO mConfig;
    private Context mContext;

    @Inject
    public CheckBookingPresenter(CreateBookingUsecase createBookingUsecase, Context context) {
        mCreateBookingUsecase = createBookingUsecase;
        mContext = context;
    }

    @Override
    public void attachView(View view) {
        mView = (CheckBookingView) view;
    }

    public void setConfig(BookingConfigDTO config) {
        mConfig = config;
    }

    /**
     * Keeps the booking for createBooking and fills the view; if attachView or setConfig has not
     * run yet, mView or mConfig is null here and this throws NullPointerException.
     */
    public void setBooking(BookingDTO booking) {
        mBooking = booking;
        mView.setToolbar();
        mView.setDate(booking.getDateString());
        mView.setTime(booking.getTimeString(mConfig.getTimezone(), mContext));
        mView.setPax(booking.getPax());
        mView.setName(booking.getCustomer().getFullName());
        mView.setPhone(booking.getCustomer().getPhone());
        mView.setEmail(booking.getCustomer().getEmail());
        mView.setComments(booking.getObservations());
    }

    public void createBooking() {
        mView.showProgress();
        // The subscription goes into the BasePresenter field mSubscription; both callbacks hide
        // the progress shown above before showing the outcome.
        mSubscription = mCreateBookingUsecase.execute(mBooking).subscribe(dto -> {
            mView.hideProgress();
            // The points come from the config, so setConfig must still have been called before
            // this success path runs.
            mView.showSuccessScreen(mConfig.getPointsPerBooking(), mBooking);
        }, e -> {
            mView.hideProgress();
            mView.showErrorDialog(R.string.error_booking);
        });
    }
}
