/*
 * Sets the presenter field of a RewardsListFragment from a Provider, in the shape of a Dagger
 * MembersInjector. The constructor or create keeps the provider, and injectMembers fetches a
 * presenter from it on each call. The static injectMPresenter does the assignment and can be
 * called directly with a ready presenter.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.RewardsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsListFragment_MembersInjector implements MembersInjector<RewardsListFragment> {
  private final Provider<RewardsListPresenter> mPresenterProvider;

  public RewardsListFragment_MembersInjector(Provider<RewardsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RewardsListFragment> create(
      Provider<RewardsListPresenter> mPresenterProvider) {
    return new RewardsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RewardsListFragment instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RewardsListFragment instance,
      RewardsListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
