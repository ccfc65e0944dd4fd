/*
 * Drives a screen where the signed-in customer books a commerce by picking party size, date and
 * time, then sends the booking. State lives in one BookingDTO built in onCreate and filled step by
 * step: setConfig wires the party-size picker and the calendar bounds, setCommerce attaches the
 * commerce and customer ids, and setDate and setBookingTime set the moment. Available times come
 * from a fixed every-day slot and a fixed advance window, not from the commerce's own slots.
 * createBooking checks the form, adds customer details from the session and submits through
 * CreateBookingUsecase, showing the result or an error dialog.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;
import com.ixberio.klikinapp.model.entities.AdvanceDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.DurationDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.model.entities.TimeRangeDTO;
import com.ixberio.klikinapp.mvp.views.NewBookingView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;
import com.ixberio.klikinapp.utils.ValidationUtils;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NewExternalBookingPresenter extends BasePresenter {

    private final CreateBookingUsecase mCreateBookingUsecase;
    private Context mContext;

    @Inject
    public NewExternalBookingPresenter(CreateBookingUsecase createBookingUsecase, Context context) {
        mCreateBookingUsecase = createBookingUsecase;
        mContext = context;
    }

    /**
     * Set by attachView, which must run before onCreate because initCustomer writes the name and
     * phone into this view.
     */
    NewBookingView mView;

    /**
     * Calendar bounds, both null until setConfig runs, so showCalendar relies on setConfig having
     * been called first.
     */
    private Date mInitDate;
    private Date mEndDate;
    /**
     * Created in onCreate; setConfig, setCommerce, setDate and the rest dereference it, so they
     * all depend on onCreate having run.
     */
    private BookingDTO mBooking;
    private CommerceDTO mCommerce;

    @Override
    public void attachView(View v) {
        mView = (NewBookingView) v;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initCustomer();
        mBooking = new BookingDTO();
        // Starts at one guest, matching the picker minimum set in setConfig, so an untouched
        // picker still books for one.
        mBooking.setPax(1);
    }

    public void setConfig(NumberPicker picker) {
        picker.setMinValue(1);
        // Each picker change writes straight into the booking, so pax always reflects the last
        // value shown.
        picker.setOnValueChangedListener((newValue, oldValue) -> mBooking.setPax(newValue));
        // Bookings can be made from now up to one year ahead
        mInitDate = new Date();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        mEndDate = c.getTime();
    }

    public void setCommerce(CommerceDTO commerce) {
        mCommerce = commerce;
        mView.setToolbar();
        // The view's toolbar is set before the booking takes the commerce id and the session
        // customer id.
        initBooking();
    }

    private void initBooking() {
        mBooking.setCommerce(new CommerceRequestDTO(mCommerce));
        mBooking.setCommerceId(mCommerce.getId());
        mBooking.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
    }

    private void initCustomer() {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // Null parts become empty strings so that "null" is never shown, and trim drops the
        // joining space when one part is missing: a first name "A" with no last name gives "A "
        // and then "A".
        String name = (customer.getName() == null) ? "" : customer.getName();
        String lastName = (customer.getLastName() != null) ? customer.getLastName() : "";
        mView.setName((name + " " + lastName).trim());
        mView.setPhone(customer.getPhone());
    }

    public void setDate(Date date) {
        mBooking.setDate(date);
        mView.setDate(mBooking.getDateString());
    }

    public void showCalendar() {
        // Passes an empty list and a null as the first and last arguments, with the booking's
        // current date (possibly null) as the preselected day.
        mView.showCalendar(new ArrayList<>(), mBooking.getDate(), mInitDate, mEndDate, null);
    }

    public void showTimes() {
        if (mBooking.getDate() == null) {
            mView.showErrorDialog(R.string.no_date_error);
        } else {
            // The valid times are worked out from the generic slot and advance below for the
            // chosen date, in the commerce's configured timezone.
            List<SlotTimeValueDTO> validTimes = SlotsUtils.getValidSlotTimes(createGenericSlots(), mBooking.getDate(), createGenericAdvance(), mCommerce.getConfig().getTimezone(), "");
            // A null or empty result both lead to the no_hours dialog rather than an empty picker.
            if (validTimes != null && validTimes.size() > 0) {
                mView.showTimePickerDialog(validTimes, mCommerce.getConfig().getTimezone());
            } else {
                mView.showErrorDialog(R.string.no_hours);
            }
        }
    }

    /*
    Presets a simple slot from 9:00 am to 11:40 pm:
     */
    private List<SlotDTO> createGenericSlots() {
        SlotDTO slot = new SlotDTO();
        slot.setName("");
        List<String> daysOfWeek = new ArrayList<>();
        daysOfWeek.add("MON");
        daysOfWeek.add("TUE");
        daysOfWeek.add("WED");
        daysOfWeek.add("THU");
        daysOfWeek.add("FRI");
        daysOfWeek.add("SAT");
        daysOfWeek.add("SUN");
        slot.setDaysOfWeek(daysOfWeek);
        TimeRangeDTO time = new TimeRangeDTO();
        time.setStart("9:00");
        time.setEnd("23:40");
        List<TimeRangeDTO> times = new ArrayList<>();
        times.add(time);
        slot.setTimeRanges(times);
        List<SlotDTO> slots = new ArrayList<>();
        slots.add(slot);
        return slots;
    }

    /**
     * Builds the advance bounds handed to SlotsUtils: a minimum of one hour and a maximum of one
     * year, each as a quantity with a unit string.
     */
    private AdvanceDTO createGenericAdvance() {
        AdvanceDTO advance = new AdvanceDTO();
        DurationDTO min = new DurationDTO();
        min.setQty(1);
        min.setUnit("hours");
        DurationDTO max = new DurationDTO();
        max.setQty(1);
        max.setUnit("years");
        advance.setMin(min);
        advance.setMax(max);
        return advance;
    }

    /**
     * Only hour and minute are taken from the picked time; the day comes from the booking date, so
     * setDate must have run. For example, a booking date on day D at 00:00 and a picked 20:30 give
     * day D at 20:30, read in the device's default calendar.
     */
    public void setBookingTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        c.setTime(mBooking.getDate());
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minutes);
        mBooking.setDate(c.getTime());
        mView.setTime(mBooking.getTimeString(mCommerce.getConfig().getTimezone(), mContext));
    }

    /**
     * Checks run in order (name, then phone, then date and time) and stop at the first failure, so
     * only one error shows at a time and nothing is sent.
     */
    public void createBooking(String name, String phone, String observations) {
        if (ValidationUtils.isEmpty(name)) {
            mView.showNameError();
            return;
        }

        if (!ValidationUtils.isValidPhone(phone)) {
            mView.showPhoneError();
            return;
        }

        // An empty date or time string is taken to mean the user has not yet chosen one.
        if (mBooking.getTimeString().equals("") || mBooking.getDateString().equals("")) {
            mView.showErrorDialog(R.string.complete_date_time);
            return;
        }

        mBooking.setObservations(observations);

        // Name and phone come from the form, so user edits win over the session values, while
        // email and code are always copied from the session customer.
        CustomerRequestDTO customer = new CustomerRequestDTO();
        customer.setFullName(name);
        customer.setPhone(phone);
        customer.setEmail(IxberioSession.getInstance().getCustomer().getEmail());
        customer.setCode(IxberioSession.getInstance().getCustomer().getCode());
        mBooking.setCustomer(customer);

        saveBooking();
    }

    private void saveBooking() {
        mView.showProgress();

        // The subscription is kept in the inherited mSubscription; both success and failure hide
        // the progress shown above before showing their outcome.
        mSubscription = mCreateBookingUsecase.executeForExternal(mBooking).subscribe(result -> {
            mView.hideProgress();
            mView.showCheckScreen(result, null);
        }, throwable -> {
            mView.hideProgress();
            mView.showErrorDialog(R.string.error_booking);
        });
    }

}
