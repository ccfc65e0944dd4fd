/*
 * Puts a MyCouponsPresenter into MyCouponsFragment.mPresenter. injectMembers asks the provider for
 * a presenter on every call and hands it to injectMPresenter, which writes the package-private
 * field directly. create is a static factory that wraps the same provider in a new injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MyCouponsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponsFragment_MembersInjector implements MembersInjector<MyCouponsFragment> {
  private final Provider<MyCouponsPresenter> mPresenterProvider;

  public MyCouponsFragment_MembersInjector(Provider<MyCouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCouponsFragment> create(
      Provider<MyCouponsPresenter> mPresenterProvider) {
    return new MyCouponsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCouponsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MyCouponsFragment instance, MyCouponsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
