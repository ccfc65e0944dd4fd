/*
 * Declares an account editing view that fills profile fields, with gender given as a string code.
 * It opens or closes a confirmation dialog and returns home.
 */
package com.ixberio.klikinapp.mvp.views;

public interface EditAccountView extends View {
    void closeConfirmationDialog();
    void setName(String name);
    void setLastName(String lastName);
    void setPhone(String phone);
    void setGender(String genderStringCode);
    void setEmail(String email);
    void setBirthDate(String birthDate);
    void showHomeScreen();
    void showConfirmationDialog();
}
