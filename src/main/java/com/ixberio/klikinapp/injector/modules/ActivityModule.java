/*
 * Supplies one Context, given at construction, to the component graph under the @Activity
 * annotation.
 */
package com.ixberio.klikinapp.injector.modules;

import android.content.Context;

import com.ixberio.klikinapp.injector.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Context mContext;

    public ActivityModule(Context context) {
        mContext = context;
    }

    @Provides
    @Activity
    Context provideActivityContext() {
        return mContext;
    }
}
