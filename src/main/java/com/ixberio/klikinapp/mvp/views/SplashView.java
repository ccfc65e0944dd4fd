/*
 * Declares the startup routing screen. It can go to the single-commerce home for an id, the
 * general home, login or the tutorial, or show an update message with a URL.
 */
package com.ixberio.klikinapp.mvp.views;

public interface SplashView extends View {

    void showSingleHomeScreen(String commerceId);

    void showHomeScreen();

    void showLoginScreen();

    void showTutorialScreen();

    void showUpdateAvailableMessage(String url);
}
