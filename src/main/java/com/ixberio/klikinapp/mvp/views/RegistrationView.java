/*
 * Declares the registration form. It has show and hide errors for email, password, repeated
 * password and password mismatch. It also controls the button state, a single or double terms
 * text, a terms error, and navigation to account confirmation or the favourite commerce screen.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

public interface RegistrationView extends View {

    void showEmailError();

    void hideEmailError();

    void showPasswordError();

    void hidePasswordError();

    void setButtonEnabled(boolean enabled);

    void showRepeatPasswordError();

    void hideRepeatPasswordError();

    void showMatchPasswordsError();

    void setSingleLopd();

    void hideMatchPasswordsError();

    /**
     * The double variant takes two texts, whereas setSingleLopd takes none.
     */
    void setDoubleLopd(String text1, String text2);

    void showTermsErrorMessage();

    void showConfirmationAccountScreen(CommerceDTO commerce);

    void showFavouriteCommerceScreen();
}
