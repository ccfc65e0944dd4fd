/*
 * Hands an OrderCategoryDetailsFragment its presenter. injectMembers takes one
 * OrderCategoryDetailsPresenter from the provider and assigns it to the fragment's protected
 * mPresenter field through the static injectMPresenter. That field is accessible here because both
 * classes share a package.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.OrderCategoryDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCategoryDetailsFragment_MembersInjector implements MembersInjector<OrderCategoryDetailsFragment> {
  private final Provider<OrderCategoryDetailsPresenter> mPresenterProvider;

  public OrderCategoryDetailsFragment_MembersInjector(
      Provider<OrderCategoryDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCategoryDetailsFragment> create(
      Provider<OrderCategoryDetailsPresenter> mPresenterProvider) {
    return new OrderCategoryDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCategoryDetailsFragment instance) {
    // The provider is asked on each injection; whether it returns a new instance each time depends
    // on the provider itself.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderCategoryDetailsFragment instance,
      OrderCategoryDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
