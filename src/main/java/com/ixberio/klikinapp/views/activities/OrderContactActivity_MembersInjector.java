/*
 * Fills OrderContactActivity's injected fields for Dagger: the credentials preference declared in
 * BaseActivity and the activity's own presenter. Each injectMembers call asks both providers for a
 * value, so whether the activity gets a shared or a fresh instance depends on how those providers
 * are scoped.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.OrderContactPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderContactActivity_MembersInjector implements MembersInjector<OrderContactActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<OrderContactPresenter> mPresenterProvider;

  public OrderContactActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<OrderContactPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderContactActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<OrderContactPresenter> mPresenterProvider) {
    return new OrderContactActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderContactActivity instance) {
    // The base-class field is set through BaseActivity's injector first, then this class's
    // presenter.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderContactActivity instance,
      OrderContactPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
