/*
 * Shows a pending booking's customer, commerce, time, price, professional and service on the
 * confirmation screen. It validates the name and phone the user edits, writes them back into the
 * booking, and submits it through the create-booking use case. setConfig must be called before
 * setBooking, because the time text needs the config's timezone. The booking passed in is the same
 * object that is later changed and sent.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.mvp.views.ServiceConfirmationView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.ValidationUtils;

import javax.inject.Inject;

public class ServiceConfirmationPresenter extends BasePresenter {
    private final CreateBookingUsecase mCreateBookingUsecase;
    private ServiceConfirmationView mView;
    private BookingDTO mBooking;
    private Context mContext;
    private BookingConfigDTO mConfig;

    @Inject
    public ServiceConfirmationPresenter(CreateBookingUsecase createBookingUsecase, Context context){
        mCreateBookingUsecase = createBookingUsecase;
        mContext = context;
    }

    @Override
    public void attachView(View view){
        mView = (ServiceConfirmationView) view;
    }

    public void setBooking (BookingDTO bookingDTO){
        mBooking = bookingDTO;
        // The customer and commerce lines sit in catch-all blocks. If any getter in a block
        // throws, for example on a booking without an address, the remaining setters in that block
        // are skipped.
        try {
            mView.setPhone(mBooking.getCustomer().getPhone());
            mView.setName(mBooking.getCustomer().getFullName());
        }catch (Exception e){}

        try {
            mView.setToolbar(mBooking.getCommerce().getName(), mBooking.getCommerce().getAddress().getStreet()+" - "+mBooking.getCommerce().getAddress().getCity());
        }catch (Exception e){}
        // This part sits outside any try block. A null config, or a booking with no treatment,
        // service or resource, makes setBooking throw here.
        mView.setTime(mBooking.getTimeString(mConfig.getTimezone(), mContext));
        mView.setDate(mBooking.getDateString());
        mView.setPrice(mBooking.getTreatment().getService().getPrice(),mBooking.getTreatment().getService().getCurrency());
        mView.setProfessional(mBooking.getTreatment().getResource().getName());
        mView.setService(mBooking.getTreatment().getService().getName());
    }

    public void setConfig(BookingConfigDTO bookingConfigDTO){
        mConfig = bookingConfigDTO;
    }

    /**
     * Errors are cleared first and the fields are checked in order, so only the first failure is
     * flagged. For example, an empty name returns before the phone is checked.
     */
    public void checkBooking(String name, String phone, String notes){
        mView.hideNameError();
        mView.hidePhoneError();

        if (ValidationUtils.isEmpty(name)){
            mView.setNameError();
            return;
        }

        if (!ValidationUtils.isValidPhone(phone)){
            mView.setPhoneError();
            return;
        }

        // Valid input overwrites the customer name, the phone and the observations on the shared
        // booking object before it is sent.
        mBooking.getCustomer().setFullName(name);
        mBooking.getCustomer().setPhone(phone);
        mBooking.setObservations(notes);
        createBooking();
    }

    private void createBooking(){
        mView.showProgress();
        // Stored in the inherited mSubscription. A failure shows the error_booking dialog, and a
        // success passes the booking exactly as it was sent.
        mSubscription = mCreateBookingUsecase.execute(mBooking)
                .subscribe(
                    dto -> {
                        mView.hideProgress();
                        mView.showSuccessScreen(0, mBooking);
                    },
                        e -> {
                            mView.hideProgress();
                            mView.showErrorDialog(R.string.error_booking);
                        }
                );
    }
}
