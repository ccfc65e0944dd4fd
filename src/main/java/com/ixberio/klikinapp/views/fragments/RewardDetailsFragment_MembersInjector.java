/*
 * Sets the presenter field of a RewardDetailsFragment from a Provider, in the shape of a Dagger
 * MembersInjector. injectMembers fetches a presenter from the provider on each call and hands it
 * to the static injectMPresenter. That method can also be called on its own with a presenter that
 * was built elsewhere.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.RewardDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailsFragment_MembersInjector implements MembersInjector<RewardDetailsFragment> {
  private final Provider<RewardDetailsPresenter> mPresenterProvider;

  public RewardDetailsFragment_MembersInjector(Provider<RewardDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RewardDetailsFragment> create(
      Provider<RewardDetailsPresenter> mPresenterProvider) {
    return new RewardDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RewardDetailsFragment instance) {
    // How many presenter instances the provider hands out depends on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RewardDetailsFragment instance,
      RewardDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
