/*
 * Declares a payment result view that shows a splash, confirmation or cancellation, then ends,
 * optionally closing the activity.
 */
package com.ixberio.klikinapp.mvp.views;

public interface MasterpassPaymentFinishedView extends View {

    void showSplashScreen();

    void showConfirmation();

    void showCancellation();

    void end(boolean closeActivity);

}
