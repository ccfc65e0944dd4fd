/*
 * Declares the calls a presenter makes to fill an order confirmation screen: titles, message,
 * delivery time range and earned kliks, then ending the process.
 */
package com.ixberio.klikinapp.mvp.views;

public interface OrderConfirmationView extends View {

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setMessage(String message);

    void hideMessage();

    void showDeliveryDuration(int minDuration, int maxDuration);

    void setKliks(int kliks);

    void hideKliks();

    void setToolbar(String title, String subtitle);

    void endProcess();
}
