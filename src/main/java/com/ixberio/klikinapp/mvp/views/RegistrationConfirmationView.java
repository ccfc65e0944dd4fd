/*
 * Declares the registration confirmation screen: a date picker, the date text, a customer creation
 * error and moving to home.
 */
package com.ixberio.klikinapp.mvp.views;

public interface RegistrationConfirmationView extends View {

    void showDatePickerDialog();

    void updateDate(String date);

    void showCreateCustomerError();

    void showHomeScreen();
}
