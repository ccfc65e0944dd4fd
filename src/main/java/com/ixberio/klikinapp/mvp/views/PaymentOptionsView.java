/*
 * Declares the payment options screen. Its setters show kliks, tip, subtotal and total, and it
 * toggles the tip, kliks and share sections and the pay button. It can also move on to
 * confirmation, a web view, the payment screen or card selection.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.PaymentDTO;

public interface PaymentOptionsView extends View {

    /**
     * Each amount setter takes the raw float together with its already formatted text, so the view
     * never formats money itself.
     */
    void setKliksValue(float amount, String amountText);

    void setTipValue(float amount, String amountText);

    void setSubtotal(float amount, String amountText);

    void setTotal(float amount, String amountText);

    void setToolbar();

    void showTipLayout(String tips);

    void hideKliksLayout();

    /**
     * Selected and total kliks are whole numbers, unlike the float amounts above.
     */
    void setSelectedKliks(int kliks);

    void setTotalKliks(int kliks);

    void enablePayButton(boolean enable);

    void showShareOptions();

    void hideShareOptions();

    void showPaymentConfirmation(String receiver);

    void showWebView(PaymentDTO payment);

    void showPaymentScreen();

    void showPaymentCardSelectionScreen();
}
