/*
 * Declares the tutorial page, which sets title, text and image from int values and shows a button.
 */
package com.ixberio.klikinapp.mvp.views;

public interface TutorialView extends View {

    void setTitle(int title);

    void setText(int text);

    void setImage(int image);

    void showButton();
}
