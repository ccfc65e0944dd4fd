/*
 * Declares the service booking confirmation screen. It fills toolbar, service, professional,
 * price, date, time, name and phone, and it toggles name and phone errors. On success it opens a
 * screen with a title and the BookingDTO.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingDTO;

public interface ServiceConfirmationView extends View {


    void setToolbar(String title, String subtitle);

    void setService(String service);

    void setProfessional(String professional);

    /**
     * Like the other price setters, this takes the float plus its formatted text.
     */
    void setPrice(float price, String priceText);

    void setDate(String date);

    void setTime(String time);

    void setName(String name);

    void setPhone(String phone);

    void setNameError();

    void hideNameError();

    void setPhoneError();

    void hidePhoneError();

    void showSuccessScreen(int title, BookingDTO booking);
}
