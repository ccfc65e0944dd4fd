/*
 * Declares the payment web view screen. It loads a custom tab from a redirect URL, shows payment
 * confirmation, hides the web view and exposes its Activity.
 */
package com.ixberio.klikinapp.mvp.views;

import android.app.Activity;

public interface PaymentWebViewView extends View {

    void loadCustomTab(String redirectUrl);

    void showPaymentConfirmation(String receiver);

    void hideWebView();

    Activity getActivity();
}
