/*
 * Declares the payment scanner screen: it pauses and resumes scanning and opens the payment screen
 * with the PaymentDTO it receives.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.PaymentDTO;

public interface PaymentScannerView extends View {

    void showPaymentScreen(PaymentDTO payment);

    void pauseScanner();

    void resumeScanner();
}
