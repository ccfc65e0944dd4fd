/*
 * Fills a RegistrationActivity's injected fields from two providers: first the credentials
 * preference declared on BaseActivity, then the registration presenter. Each injectMembers call
 * asks the providers again, so each provider's scope decides whether instances are shared.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.RegistrationPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<RegistrationPresenter> mPresenterProvider;

  public RegistrationActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<RegistrationPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<RegistrationPresenter> mPresenterProvider) {
    return new RegistrationActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The base-class field is written through BaseActivity's injector before the subclass field.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private and in this package.
   */
  public static void injectMPresenter(RegistrationActivity instance, RegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
