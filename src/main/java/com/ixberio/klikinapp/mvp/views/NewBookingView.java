/*
 * Declares the new booking form. It fills name, phone, date and time, shows general conditions and
 * additional info, and opens a calendar and a time picker. It then moves to a check screen. Each
 * of the four fields has a show/hide error pair for validation feedback.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;

import java.util.Date;
import java.util.List;

public interface NewBookingView extends View {

    void setToolbar();

    void setName(String selectedName);

    void setPhone(String selectedPhone);

    void setTime(String selectedTime);

    void setDate(String selectedDate);

    void showGeneralonditions(String generalConditions);

    void showAdditionalInfo(String additionalInfo);

    /**
     * The time picker takes time value slots and the pax number as a string.
     */
    void showTimePickerDialog(List<SlotTimeValueDTO> slots, String paxNumber);

    void showNameError();

    void hideNameError();

    void showPhoneError();

    void hidePhoneError();

    void showDateError();

    void hideDateError();

    void showTimeError();

    void hideTimeError();

    void showCheckScreen(BookingDTO booking, BookingConfigDTO bookingConfig);

    /**
     * The calendar gets the bookable days, a minimum and maximum date, the current selection and
     * the booking slots.
     */
    void showCalendar(List<Date> bookingDays, Date minDate, Date maxDate, Date selectedDate, List<SlotDTO> bookingSlots);

    void hideGeneralConditions();
}
