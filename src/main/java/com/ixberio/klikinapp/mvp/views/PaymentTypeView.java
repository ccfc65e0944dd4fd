/*
 * Declares the payment type screen, covering the toolbar, a price dialog, and moving on to payment
 * options or a QR screen for a given payment.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.PaymentDTO;

public interface PaymentTypeView extends View {

    void setToolbar(String title, String action);

    void showPriceDialog();

    void showPaymentOptionsScreen(PaymentDTO payment);

    void showQrScreen(PaymentDTO payment);
}
