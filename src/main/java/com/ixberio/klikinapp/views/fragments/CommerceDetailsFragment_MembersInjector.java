/*
 * Assigns a CommerceDetailsFragment's presenter field from a Provider: injectMembers takes one
 * presenter from the provider and passes it to the static injectMPresenter, which writes the
 * package-visible field directly.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.CommerceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceDetailsFragment_MembersInjector implements MembersInjector<CommerceDetailsFragment> {
  private final Provider<CommerceDetailsPresenter> mPresenterProvider;

  public CommerceDetailsFragment_MembersInjector(
      Provider<CommerceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceDetailsFragment> create(
      Provider<CommerceDetailsPresenter> mPresenterProvider) {
    return new CommerceDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceDetailsFragment instance) {
    // Calls get() on every injection, so whether fragments share one presenter is decided by the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommerceDetailsFragment instance, CommerceDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
