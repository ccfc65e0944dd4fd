/*
 * Fills the presenter field of a NewExternalBookingFragment from a Provider. The constructor and
 * create only store the provider, and each injectMembers call asks that provider for a new or
 * shared presenter, depending on how it is bound, and assigns it to the fragment.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.NewExternalBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewExternalBookingFragment_MembersInjector implements MembersInjector<NewExternalBookingFragment> {
  private final Provider<NewExternalBookingPresenter> mPresenterProvider;

  public NewExternalBookingFragment_MembersInjector(Provider<NewExternalBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewExternalBookingFragment> create(
      Provider<NewExternalBookingPresenter> mPresenterProvider) {
    return new NewExternalBookingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewExternalBookingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter in the fragment must stay at package visibility or
   * wider.
   */
  public static void injectMPresenter(NewExternalBookingFragment instance,
      NewExternalBookingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
