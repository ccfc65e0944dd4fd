/*
 * Builds CredentialsPreference instances for Dagger. get() asks the stored provider for a
 * SharedPreferences and makes a new instance on every call. create() wraps a provider in a
 * factory, and newCredentialsPreference builds an instance directly from a preferences object.
 */
package com.ixberio.klikinapp.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsPreference_Factory implements Factory<CredentialsPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CredentialsPreference_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CredentialsPreference get() {
    return new CredentialsPreference(preferencesProvider.get());
  }

  public static CredentialsPreference_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CredentialsPreference_Factory(preferencesProvider);
  }

  public static CredentialsPreference newCredentialsPreference(SharedPreferences preferences) {
    return new CredentialsPreference(preferences);
  }
}
