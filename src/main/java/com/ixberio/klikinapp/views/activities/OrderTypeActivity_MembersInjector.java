/*
 * Fills an OrderTypeActivity's injected fields from two Dagger providers. injectMembers asks each
 * provider for a value on every call, passes the credentials to the base-class injector, then sets
 * the presenter through injectMPresenter. Both steps write straight into the activity's fields, so
 * the activity must already exist and nothing is returned.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.OrderTypePresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTypeActivity_MembersInjector implements MembersInjector<OrderTypeActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<OrderTypePresenter> mPresenterProvider;

  public OrderTypeActivity_MembersInjector(Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<OrderTypePresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderTypeActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<OrderTypePresenter> mPresenterProvider) {
    return new OrderTypeActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderTypeActivity instance) {
    // The credentials field belongs to BaseActivity, so its setter lives in that class's injector;
    // it runs before the presenter is set.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why that field has to stay visible to this package rather
   * than private.
   */
  public static void injectMPresenter(OrderTypeActivity instance, OrderTypePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
