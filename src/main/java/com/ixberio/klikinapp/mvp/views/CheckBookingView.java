/*
 * Declares a booking check screen that shows a booking's name, contact, pax, date, time and
 * comments, then a success screen.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingDTO;

public interface CheckBookingView extends View {

    void showSuccessScreen(int titleId, BookingDTO booking);

    void setToolbar();

    void setName(String name);

    void setEmail(String email);

    void setPhone(String phone);

    void setPax(int pax);

    void setDate(String date);

    void setTime(String time);

    void setComments(String comments);
}
