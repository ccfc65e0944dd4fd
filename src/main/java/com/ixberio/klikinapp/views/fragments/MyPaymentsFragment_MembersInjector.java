/*
 * Sets MyPaymentsFragment.mPresenter from a provider. injectMembers takes a value from the
 * provider on each call and routes it through the static injectMPresenter, which can also be
 * called alone to assign a given presenter. create builds an injector around a provider.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MyPaymentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPaymentsFragment_MembersInjector implements MembersInjector<MyPaymentsFragment> {
  private final Provider<MyPaymentsPresenter> mPresenterProvider;

  public MyPaymentsFragment_MembersInjector(Provider<MyPaymentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPaymentsFragment> create(
      Provider<MyPaymentsPresenter> mPresenterProvider) {
    return new MyPaymentsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPaymentsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MyPaymentsFragment instance, MyPaymentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
