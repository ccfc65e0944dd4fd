/*
 * Fills the injected fields of a PaymentSuccessActivity for Dagger. The constructor keeps one
 * provider for the CredentialsPreference and one for the PaymentSuccessPresenter. injectMembers
 * then asks each provider for an object and writes it into the activity. It writes the preference
 * first, through the BaseActivity injector, and then the presenter. Each call asks the providers
 * again, so whether the activity gets a shared object or a new one depends on how the providers
 * are scoped.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.PaymentSuccessPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSuccessActivity_MembersInjector implements MembersInjector<PaymentSuccessActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<PaymentSuccessPresenter> mPresenterProvider;

  public PaymentSuccessActivity_MembersInjector(Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentSuccessPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentSuccessActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentSuccessPresenter> mPresenterProvider) {
    return new PaymentSuccessActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This assigns the field directly, which compiles only because the field is not private and this
   * class is in the activity's package.
   */
  public static void injectMPresenter(PaymentSuccessActivity instance, PaymentSuccessPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
