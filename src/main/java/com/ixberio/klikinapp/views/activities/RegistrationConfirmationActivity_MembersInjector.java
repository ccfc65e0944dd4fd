/*
 * Injects a RegistrationConfirmationActivity with the credentials preference declared on
 * BaseActivity and with the confirmation presenter. Each injectMembers call takes both values
 * fresh from their providers. create is a static factory that does the same as the constructor.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.RegistrationConfirmationPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationConfirmationActivity_MembersInjector implements MembersInjector<RegistrationConfirmationActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<RegistrationConfirmationPresenter> mPresenterProvider;

  public RegistrationConfirmationActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<RegistrationConfirmationPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistrationConfirmationActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<RegistrationConfirmationPresenter> mPresenterProvider) {
    return new RegistrationConfirmationActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationConfirmationActivity instance) {
    // The base-class field is written through BaseActivity's injector, then the presenter. Both
    // must be set before initPresenter runs.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private and in this package.
   */
  public static void injectMPresenter(RegistrationConfirmationActivity instance,
      RegistrationConfirmationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
