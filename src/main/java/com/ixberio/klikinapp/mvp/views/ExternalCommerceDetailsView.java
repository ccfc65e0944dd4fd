/*
 * Declares a details view for an external commerce. Name, type, address, contacts and price are
 * all set as strings. A booking button leads to a booking screen for a commerce.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

public interface ExternalCommerceDetailsView extends View {
    void setToolbar(String title, String maxGroupNumber);
    void setName(String shortName);
    void setType(String commercalActitivty);
    void setAddress(String address);
    void setPhone(String phone);
    void setEmail(String email);
    void setWeb(String url);
    void setPrice(String price);
    void hideMainSeparator();
    void showBookingButton();
    void showBookingScreen(CommerceDTO commerceDTO);
}
