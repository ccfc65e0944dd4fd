/*
 * Sets the injected fields of PaymentOptionsActivity from two providers: the credentials
 * preference declared on BaseActivity, which is set through BaseActivity_MembersInjector, and the
 * presenter, which is written straight into the activity's mPresenter field.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.PaymentOptionsPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOptionsActivity_MembersInjector implements MembersInjector<PaymentOptionsActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<PaymentOptionsPresenter> mPresenterProvider;

  public PaymentOptionsActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentOptionsPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentOptionsActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentOptionsPresenter> mPresenterProvider) {
    return new PaymentOptionsActivity_MembersInjector(
        mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentOptionsActivity instance) {
    // The superclass field is filled first and then the subclass field. Each provider's get() is
    // called once per injectMembers call.
    BaseActivity_MembersInjector.injectMCredentialsPreference(
        instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PaymentOptionsActivity instance, PaymentOptionsPresenter mPresenter) {
    // A direct field write that works only because mPresenter is not private and this class is in
    // the same package as the activity.
    instance.mPresenter = mPresenter;
  }
}
