/*
 * Fills a PaymentCardsActivity's injected fields from two Dagger providers. injectMembers first
 * sets the credentials declared in BaseActivity through that class's injector, then the presenter
 * through injectMPresenter. It asks each provider for a value on each call. create only wraps the
 * two providers in a new injector.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.PaymentCardsPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCardsActivity_MembersInjector implements MembersInjector<PaymentCardsActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<PaymentCardsPresenter> mPresenterProvider;

  public PaymentCardsActivity_MembersInjector(Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentCardsPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentCardsActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<PaymentCardsPresenter> mPresenterProvider) {
    return new PaymentCardsActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCardsActivity instance) {
    // The credentials field is inherited from BaseActivity, so its setter lives in that class's
    // injector; it runs before the presenter is assigned.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PaymentCardsActivity instance, PaymentCardsPresenter mPresenter) {
    // Writes the field directly, so the field must stay accessible from this package rather than
    // private.
    instance.mPresenter = mPresenter;
  }
}
