/*
 * Declares a booking form for an external commerce with the same four fields, each with a
 * show/hide error pair. It opens a calendar and a time picker and ends on a success screen.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.AdvanceDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.SlotDTO;

import java.util.Date;
import java.util.List;

public interface NewExternalBookingView extends View {

    void setToolbar(String name, String selectedTime);

    void setName(String selectedName);

    void setPhone(String selectedPhone);

    void setTime(String selectedTime);

    void setDate(String selectedDate);

    /**
     * The time picker gets the slots, the people count as a string, the chosen date and the
     * advances.
     */
    void showTimePickerDialog(List<SlotDTO> slots, String people, Date date, AdvanceDTO advances);

    void showNameError();

    void hideNameError();

    void showPhoneError();

    void hidePhoneError();

    void showDateError();

    void hideDateError();

    void showTimeError();

    void hideTimeError();

    void showSuccessScreen(BookingDTO booking);

    /**
     * Unlike NewBookingView's calendar, this one receives no slot list.
     */
    void showCalendar(List<Date> bookingDays, Date minDate, Date maxDate, Date selectedDate);
}
