/*
 * Fills the fragment's presenter field with Dagger: injectMembers takes a presenter from the
 * provider and passes it to the static injectMPresenter, which assigns the package-visible field
 * directly. The static create builds an injector from a provider, and injectMPresenter can also
 * set the field without an injector.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.SimpleCommerceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleCommerceDetailsFragment_MembersInjector implements MembersInjector<SimpleCommerceDetailsFragment> {
  private final Provider<SimpleCommerceDetailsPresenter> mPresenterProvider;

  public SimpleCommerceDetailsFragment_MembersInjector(
      Provider<SimpleCommerceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimpleCommerceDetailsFragment> create(
      Provider<SimpleCommerceDetailsPresenter> mPresenterProvider) {
    return new SimpleCommerceDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimpleCommerceDetailsFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a fresh presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SimpleCommerceDetailsFragment instance, SimpleCommerceDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
