/*
 * Declares the login screen. Email and password errors each have a show/hide pair. It offers
 * showLopdDialog and a conditions dialog taking Spanned text. It navigates to home, a favourite
 * commerce, registration, reminder or account confirmation.
 */
package com.ixberio.klikinapp.mvp.views;

import android.text.Spanned;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

public interface LoginView extends View {
    void showHomeScreen();
    void showFavouriteCommerceScreen(String favouriteCommerceCode);
    void showRegistrationScreen();
    void showReminderScreen();
    void showPasswordError();
    void hidePasswordError();
    void showEmailError();
    void hideEmailError();
    void showLopdDialog(String message, String userEmail);
    void showConfirmationAccountScreen(String email, CommerceDTO commerceDTO);
    void showConditionsDialog(Spanned privacyPolicy);
}
