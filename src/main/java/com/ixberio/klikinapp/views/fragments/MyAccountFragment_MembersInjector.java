/*
 * Fills the @Inject field mPresenter of a MyAccountFragment from a Provider. injectMembers calls
 * the provider once per injection and passes the presenter to the static injectMPresenter, which
 * assigns the package-private field directly. create wraps a provider in a new injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountPresenter> mPresenterProvider;

  public MyAccountFragment_MembersInjector(Provider<MyAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<MyAccountPresenter> mPresenterProvider) {
    return new MyAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyAccountFragment instance, MyAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
