/*
 * Sets the fragment's injected presenter field from a Dagger provider. create wraps the provider,
 * and injectMembers asks it for a presenter on every call. It then hands that presenter to
 * injectMPresenter, which writes the fragment's mPresenter field directly.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MyBookingsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsListFragment_MembersInjector
        implements MembersInjector<MyBookingsListFragment> {
  private final Provider<MyBookingsListPresenter> mPresenterProvider;

  public MyBookingsListFragment_MembersInjector(
          Provider<MyBookingsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBookingsListFragment> create(
          Provider<MyBookingsListPresenter> mPresenterProvider) {
    return new MyBookingsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBookingsListFragment instance) {
    // Calls get once per injection; whether the same presenter comes back each time depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyBookingsListFragment instance,
                                      MyBookingsListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
