/*
 * Sets the presenter field of a CouponDetailsFragment from a Provider. Each injectMembers call
 * takes a fresh value from the provider and passes it to the static injectMPresenter. That method
 * writes the package-private field directly and can also be called with a presenter obtained some
 * other way.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.CouponDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsFragment_MembersInjector implements MembersInjector<CouponDetailsFragment> {
  private final Provider<CouponDetailsPresenter> mPresenterProvider;

  public CouponDetailsFragment_MembersInjector(Provider<CouponDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponDetailsFragment> create(
      Provider<CouponDetailsPresenter> mPresenterProvider) {
    return new CouponDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponDetailsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CouponDetailsFragment instance,
      CouponDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
