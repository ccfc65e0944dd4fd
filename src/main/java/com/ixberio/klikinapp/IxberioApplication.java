package com.ixberio.klikinapp;

import android.app.Application;
import android.content.Context;

import com.ixberio.klikinapp.injector.AppModule;
import com.ixberio.klikinapp.injector.components.AppComponent;
import com.ixberio.klikinapp.injector.components.DaggerAppComponent;

/**
 * The application: holds the app-wide Dagger component that the activity and fragment components
 * are built on, and the application context for the classes that have no other one.
 */
public class IxberioApplication extends Application {

    private static Context sContext;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static Context getContext() {
        return sContext;
    }
}
