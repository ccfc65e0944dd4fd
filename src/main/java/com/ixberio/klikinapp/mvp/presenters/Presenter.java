package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.mvp.views.View;

/**
 * Presenter of a screen: it follows the lifecycle of the activity or fragment that holds it and
 * drives the view attached to it.
 */
public interface Presenter {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /**
     * Sets the view the presenter drives. Each presenter casts it to its own view interface.
     */
    void attachView(View view);
}
