/*
 * Declares the payment success screen, showing or hiding earned kliks, a delivery time range with
 * its unit, a title and a not-paid message.
 */
package com.ixberio.klikinapp.mvp.views;

public interface PaymentSuccessView extends View {

    void showKliks(int kliks);

    void hideKliks();

    void showDeliveryDuration(int minTime, int maxTime, int deliveryUnit);

    void setTitle(int title);

    void setNotPaidMessage();
}
