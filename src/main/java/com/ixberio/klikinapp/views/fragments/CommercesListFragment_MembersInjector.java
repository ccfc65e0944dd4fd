/*
 * Fills the presenter field of a CommercesListFragment from a Provider. injectMembers asks the
 * provider for an instance each time it runs and hands it to the static injectMPresenter. That
 * method assigns the package-private field directly and can also be called with an instance
 * obtained some other way.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.CommercesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommercesListFragment_MembersInjector implements MembersInjector<CommercesListFragment> {
  private final Provider<CommercesListPresenter> mPresenterProvider;

  public CommercesListFragment_MembersInjector(
      Provider<CommercesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommercesListFragment> create(
      Provider<CommercesListPresenter> mPresenterProvider) {
    return new CommercesListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommercesListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommercesListFragment instance, CommercesListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
