/*
 * Builds a CredentialsPreference around the SharedPreferences that the graph supplies, marked
 * @Singleton so a component of that scope keeps one.
 */
package com.ixberio.klikinapp.injector.modules;

import android.content.SharedPreferences;

import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PrefsModule {

    @Provides
    @Singleton
    CredentialsPreference provideCredentials(SharedPreferences prefs) {
        return new CredentialsPreference(prefs);
    }
}
