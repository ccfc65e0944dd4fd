/*
 * Fills the presenter field of a NewBookingFragment from a Provider. The constructor and create
 * only store the provider, and each injectMembers call asks that provider for a presenter and
 * writes it into the fragment.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.NewBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBookingFragment_MembersInjector implements MembersInjector<NewBookingFragment> {
  private final Provider<NewBookingPresenter> mPresenterProvider;

  public NewBookingFragment_MembersInjector(Provider<NewBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewBookingFragment> create(
      Provider<NewBookingPresenter> mPresenterProvider) {
    return new NewBookingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBookingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter in the fragment must stay visible to this package
   * and must not become private.
   */
  public static void injectMPresenter(NewBookingFragment instance,
      NewBookingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
