/*
 * Supplies OrderCategoriesFragment with its presenter. injectMembers asks the provider for an
 * OrderCategoriesPresenter and writes it straight into the fragment's package-visible mPresenter
 * field. Whether each call yields a new presenter depends on the provider.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.OrderCategoriesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCategoriesFragment_MembersInjector implements MembersInjector<OrderCategoriesFragment> {
  private final Provider<OrderCategoriesPresenter> mPresenterProvider;

  public OrderCategoriesFragment_MembersInjector(
      Provider<OrderCategoriesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCategoriesFragment> create(
      Provider<OrderCategoriesPresenter> mPresenterProvider) {
    return new OrderCategoriesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCategoriesFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderCategoriesFragment instance,
      OrderCategoriesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
