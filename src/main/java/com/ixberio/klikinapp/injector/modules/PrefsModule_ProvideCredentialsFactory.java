/*
 * Turns PrefsModule's credentials provider into a Factory: get() first pulls SharedPreferences
 * from its Provider, then passes it to provideCredentials through the static proxy, which rejects
 * a null result.
 */
package com.ixberio.klikinapp.injector.modules;

import android.content.SharedPreferences;

import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideCredentialsFactory implements Factory<CredentialsPreference> {

    private final PrefsModule module;

    private final Provider<SharedPreferences> prefsProvider;

    public PrefsModule_ProvideCredentialsFactory(PrefsModule module,
        Provider<SharedPreferences> prefsProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public CredentialsPreference get() {
        // Nothing is cached here: every get() asks the provider again and constructs a new
        // CredentialsPreference, so single-instance behaviour for the @Singleton binding has to
        // come from outside this class.
        return proxyProvideCredentials(module, prefsProvider.get());
    }

    public static PrefsModule_ProvideCredentialsFactory create(
        PrefsModule module,
        Provider<SharedPreferences> prefsProvider) {

        return new PrefsModule_ProvideCredentialsFactory(module, prefsProvider);
    }


    public static CredentialsPreference proxyProvideCredentials(
        PrefsModule instance, SharedPreferences prefs) {
        return Preconditions.checkNotNull(instance.provideCredentials(prefs),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
