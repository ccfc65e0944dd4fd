/*
 * Declares the account screen. Each profile field except email has a show/hide pair. It shows
 * messages asking the user to complete their data for a commerce and the current push preference.
 * It navigates to editing or login.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CustomerDTO;

public interface MyAccountView extends View {

    void hideName();

    void showName(String formattedName);

    void hideGender();

    void showGender(String formattedGender);

    void hidePhone();

    void showPhone(String phone);

    void hideBirthDate();

    void showBirthDate(String formattedBirthDate);

    void showEmail(String email);

    void hideCompleteYourDataMessages();

    void showCompleteYourDataMessages(String customerCommerceName);

    void showEditProfileScreen(CustomerDTO customerDTO);

    void showLoginScreen();

    void displayCurrentPreference(String pushSystem);
}
