/*
 * Holds the state of a booking being filled in and checks it before it goes to the confirmation
 * screen. The order of calls matters: attachView, then onCreate, which fills in the customer's
 * name and phone and creates the booking for one person, then setConfig and setCommerce before the
 * calendar or times are shown. setDate, showTimes and setBookingTime pick the day and time, and
 * createBooking validates the form and passes the booking and config to the check screen. A new
 * date clears the chosen time, so createBooking only goes ahead once a time has been picked for
 * the current date.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.DurationDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.views.NewBookingView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;
import com.ixberio.klikinapp.utils.ValidationUtils;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class NewBookingPresenter extends BasePresenter {

    private CommerceDTO mCommerce;
    NewBookingView mView;
    private BookingDTO mBooking;
    private BookingConfigDTO mConfig;
    private Date mInitDate;
    private Date mEndDate;
    /**
     * True only after setBookingTime; setConfig and setDate reset it, and createBooking refuses to
     * go on while it is false.
     */
    private boolean mTimeSet;
    private Context mContext;

    @Inject
    public NewBookingPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(View v) {
        mView = (NewBookingView) v;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initCustomer writes to mView, so the view must already be attached.
        initCustomer();
        mBooking = new BookingDTO();
        // Starts at one person, matching the picker minimum that setConfig sets.
        mBooking.setPax(1);
    }

    public void setConfig(BookingConfigDTO config, NumberPicker numberPicker) {
        this.mConfig = config;
        mTimeSet = false;
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(mConfig.getMaxPax());
        // Each picker change writes the first listener argument to the booking's pax, so onCreate
        // must already have created mBooking.
        numberPicker.setOnValueChangedListener((newVal, oldVal) ->{
            mBooking.setPax(newVal);
        });

        // The bookable window runs from now plus the config's minimum advance to now plus its
        // maximum. For example, a minimum of 2 in hours opens the calendar two hours ahead. If
        // either bound fails, the window falls back to now through one year from now.
        try {
            mInitDate = getDate(mConfig.getAdvance().getMin());
            mEndDate = getDate(mConfig.getAdvance().getMax());
        } catch (Exception e) {
            mInitDate = new Date();
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.YEAR, 1);
            mEndDate = maxCalendar.getTime();
        }
        if( ValidationUtils.isEmpty(this.mConfig.getConditions())){
            mView.hideGeneralConditions();
        }else{
            mView.showGeneralonditions( this.mConfig.getConditions());
        }
    }

    /**
     * Adds qty of the parsed Calendar field to the current time. Any failure is printed and turned
     * into IllegalStateException, which setConfig catches.
     */
    private Date getDate(DurationDTO interval)  {
        try {
            Calendar intervalCalendar = Calendar.getInstance();
            intervalCalendar.add(interval.getParsedUnit(), interval.getQty());
            return intervalCalendar.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        throw new IllegalStateException("Invalid duration");
    }
    public void setCommerce(CommerceDTO commerce) {
        this.mCommerce = commerce;
        mView.setToolbar();
        initBooking();
    }

    private void initBooking(){
        mBooking.setCommerce(new CommerceRequestDTO(mCommerce));
        mBooking.setCommerceId(mCommerce.getId());
        mBooking.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
    }

    private void initCustomer(){
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // trim removes the stray space when either part of the name is empty.
        mView.setName( (customer.getName() + " " + customer.getLastName()).trim() );
        mView.setPhone(customer.getPhone());
    }

    public void setDate(Date date) {
        mBooking.setDate(date);
        // A new date clears the shown time, the discount info and mTimeSet, so a time must be
        // picked again for it.
        mView.setDate(mBooking.getDateString());
        mView.setTime("");
        mView.showAdditionalInfo( null );
        mTimeSet = false;
    }

    public void showCalendar() {
        mView.showCalendar(mConfig.getExceptionDays(), mBooking.getDate(), mInitDate, mEndDate, mConfig.getSlots());
    }

    public void showTimes() {
        if (mBooking.getDate()==null) {
            mView.showErrorDialog(R.string.no_date_error);
        } else {
            // Only slots valid for the chosen day, the advance rules and the commerce timezone are
            // offered; if there are none, the no_hours message is shown.
            List<SlotTimeValueDTO> validSlotTimes = SlotsUtils.getValidSlotTimes(mConfig.getSlots(), mBooking.getDate(), mConfig.getAdvance(), mConfig.getTimezone(), "");
            if (validSlotTimes != null && validSlotTimes.size() > 0) {
                mView.showTimePickerDialog(validSlotTimes, mConfig.getTimezone());
            } else {
                mView.showErrorDialog(R.string.no_hours);
            }
        }
    }

    public void setBookingTime(SlotTimeValueDTO bookingTime, Date date) {
        mTimeSet = true;
        // Hour and minute are read from the picked date and written onto the booking date in the
        // commerce timezone, so the day is kept. For example, picking 20:30 for a booking on the
        // 14th gives the 14th at 20:30 in that zone, with seconds and milliseconds kept from the
        // booking date.
        Calendar bookingCalendar = new GregorianCalendar(TimeZone.getTimeZone(mConfig.getTimezone()));
        bookingCalendar.setTime(date);
        int hour = bookingCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = bookingCalendar.get(Calendar.MINUTE);
        bookingCalendar.setTime(mBooking.getDate());
        bookingCalendar.set(Calendar.HOUR_OF_DAY, hour);
        bookingCalendar.set(Calendar.MINUTE, minute);
        mBooking.setDate(bookingCalendar.getTime());
        mBooking.setDiscount(bookingTime.getDiscount());
        // The stored conditions put the general ones first, while the text shown below puts the
        // slot-specific ones first.
        mBooking.setConditions(bookingTime.getGeneralConditions() + "\n" + bookingTime.getConditions());
        mView.setTime(mBooking.getTimeString(mConfig.getTimezone(),mContext));
        if( bookingTime.getDiscount()>0){

            // For example, discount 20, conditions "Weekdays only" and general "No groups" give
            // "-20%: Weekdays only. No groups"; with both empty the text is just "-20%".
            String extraConditions = (bookingTime.getConditions().isEmpty()?"":bookingTime.getConditions()+ ". ") +
                    bookingTime.getGeneralConditions();
            String extraInfo = "-" + bookingTime.getDiscount() + "%" + (extraConditions.isEmpty()?"":": " + extraConditions);
            mView.showAdditionalInfo( extraInfo );
        }else{
            mView.showAdditionalInfo( null );
        }

    }

    public void createBooking(String name, String phone, String observations) {
        // Checks run in order and stop at the first failure: name, phone, then date and time.
        if( ValidationUtils.isEmpty(name)){
            mView.showNameError();
            return;
        }

        if( !ValidationUtils.isValidPhone(phone)){
            mView.showPhoneError();
            return;
        }

        // Besides the non-empty strings, mTimeSet must be true, so a time picked before the last
        // date change does not count.
        if (!mBooking.getTimeString().equals("") && !mBooking.getDateString().equals("") && mTimeSet){
            mBooking.setObservations(observations);
            CustomerRequestDTO customerRequest = new CustomerRequestDTO();
            customerRequest.setFullName(name);
            customerRequest.setPhone(phone);
            // Email and code come from the session, while name and phone are the values the user
            // typed.
            customerRequest.setEmail(IxberioSession.getInstance().getCustomer().getEmail());
            customerRequest.setCode(IxberioSession.getInstance().getCustomer().getCode());
            mBooking.setCustomer(customerRequest);
            mView.showCheckScreen(mBooking, mConfig);
        }else{
            mView.showErrorDialog(R.string.complete_date_time);
        }
    }
}
