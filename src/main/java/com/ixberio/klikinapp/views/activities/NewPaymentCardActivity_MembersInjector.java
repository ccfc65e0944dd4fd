/*
 * Injects only the credentials preference that NewPaymentCardActivity inherits from BaseActivity.
 * The activity has no injected field of its own, so injectMembers makes one provider call and
 * hands the write to BaseActivity_MembersInjector.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaymentCardActivity_MembersInjector implements MembersInjector<NewPaymentCardActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  public NewPaymentCardActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
  }

  public static MembersInjector<NewPaymentCardActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider) {
    return new NewPaymentCardActivity_MembersInjector(mCredentialsPreferenceProvider);
  }

  @Override
  public void injectMembers(NewPaymentCardActivity instance) {
    // A new value is taken from the provider on each injection.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
  }
}
