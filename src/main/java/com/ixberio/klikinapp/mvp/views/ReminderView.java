/*
 * Declares the reminder screen, which toggles an email error and shows a confirmation screen.
 */
package com.ixberio.klikinapp.mvp.views;

public interface ReminderView extends View {

    void showEmailError();

    void hideEmailError();

    void showConfirmationScreen();
}
