/*
 * Sets CheckBookingFragment's presenter field from a provider. injectMembers asks the provider for
 * a presenter on each call and passes it to the static injectMPresenter. That method writes the
 * field directly, so the field has to be visible within this package.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.CheckBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckBookingFragment_MembersInjector implements MembersInjector<CheckBookingFragment> {
  private final Provider<CheckBookingPresenter> mPresenterProvider;

  public CheckBookingFragment_MembersInjector(Provider<CheckBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckBookingFragment> create(
      Provider<CheckBookingPresenter> mPresenterProvider) {
    return new CheckBookingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckBookingFragment instance) {
    // Whether this returns a new or a shared presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CheckBookingFragment instance,
      CheckBookingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
