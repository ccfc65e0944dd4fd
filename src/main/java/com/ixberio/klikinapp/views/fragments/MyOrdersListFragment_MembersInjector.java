/*
 * Supplies MyOrdersListFragment with its MyOrdersListPresenter. Each injectMembers call takes a
 * presenter from the stored provider and passes it to the static injectMPresenter, which assigns
 * the package-private mPresenter field. create only wraps the provider in a new injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MyOrdersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersListFragment_MembersInjector implements MembersInjector<MyOrdersListFragment> {
  private final Provider<MyOrdersListPresenter> mPresenterProvider;

  public MyOrdersListFragment_MembersInjector(Provider<MyOrdersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrdersListFragment> create(
      Provider<MyOrdersListPresenter> mPresenterProvider) {
    return new MyOrdersListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrdersListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MyOrdersListFragment instance, MyOrdersListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
