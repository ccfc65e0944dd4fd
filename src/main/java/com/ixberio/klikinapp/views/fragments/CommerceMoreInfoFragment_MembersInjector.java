/*
 * Fills the presenter field of a CommerceMoreInfoFragment from a Provider. Each injectMembers call
 * asks the provider for a presenter and passes it to the static injectMPresenter, which writes the
 * package-private mPresenter field directly. Because that method is static, it can also set a
 * presenter obtained some other way, and the fragment needs no setter.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.CommerceMoreInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceMoreInfoFragment_MembersInjector implements MembersInjector<CommerceMoreInfoFragment> {
  private final Provider<CommerceMoreInfoPresenter> mPresenterProvider;

  public CommerceMoreInfoFragment_MembersInjector(
      Provider<CommerceMoreInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceMoreInfoFragment> create(
      Provider<CommerceMoreInfoPresenter> mPresenterProvider) {
    return new CommerceMoreInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceMoreInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommerceMoreInfoFragment instance, CommerceMoreInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
