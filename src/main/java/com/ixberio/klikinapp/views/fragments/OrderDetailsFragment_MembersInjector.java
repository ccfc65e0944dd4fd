/*
 * Sets the presenter field of an OrderDetailsFragment from a Provider, in the shape of a Dagger
 * MembersInjector. The constructor or create keeps the provider, and injectMembers asks it for a
 * presenter on every call. The static injectMPresenter does the actual assignment, so callers that
 * already hold a presenter can use it directly.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<OrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsFragment_MembersInjector(Provider<OrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrderDetailsPresenter> mPresenterProvider) {
    return new OrderDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // A new get is made on each call; whether the same presenter comes back depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderDetailsFragment instance, OrderDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
