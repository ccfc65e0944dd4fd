/*
 * Fills the injectable fields of OrderConfirmationActivity. The constructor stores one provider
 * per field. injectMembers takes a new value from each provider, writes the inherited credentials
 * preference through BaseActivity_MembersInjector and then the presenter. injectMPresenter can
 * also be called alone to set only the presenter.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.OrderConfirmationPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmationActivity_MembersInjector implements MembersInjector<OrderConfirmationActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<OrderConfirmationPresenter> mPresenterProvider;

  public OrderConfirmationActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<OrderConfirmationPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderConfirmationActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<OrderConfirmationPresenter> mPresenterProvider) {
    return new OrderConfirmationActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    // Runs after the base-class field is written, so both are set when injectMembers returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderConfirmationActivity instance,
      OrderConfirmationPresenter mPresenter) {
    // A direct field write, possible because mPresenter is package-private and this class shares
    // its package.
    instance.mPresenter = mPresenter;
  }
}
