/*
 * Declares the service details screen. It shows duration, price, name and description, and lets
 * the user pick a day from a calendar, a professional and a time. The chosen values come back
 * through the set calls, and the last step opens the confirmation screen with the booking and its
 * config.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;

import java.util.Date;
import java.util.List;

public interface ServiceDetailsView extends View {

    void setToolbar(String title, String subtitle);

    /**
     * Duration arrives as a value and a separate unit int, leaving the rendering to the view.
     */
    void setDuration(int value, int unit);

    void setPrice(float price, String priceText);

    void setName(String name);

    void setDescription(String description);

    /**
     * The calendar is bounded by minDate and maxDate, excludes the dates in disabledDates, and
     * starts on selectedDate.
     */
    void showCalendar(List<Date> disabledDates, Date minDate, Date maxDate, Date selectedDate);

    void setDay(String day);

    void setProfessional(String professional);

    void showProfessionalPickerDialog(List<ResourceDTO> professionals);

    void setTime(String time);

    /**
     * Receives the available slot times and the currently set time string.
     */
    void showTimePickerDialog(List<SlotTimeValueDTO> times, String time);

    void showConfirmationScreen(BookingDTO booking, BookingConfigDTO config);
}
