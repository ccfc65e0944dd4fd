/*
 * Puts an ExternalCommerceDetailsPresenter into the fragment's mPresenter field, which is why that
 * field cannot be private. injectMembers takes the presenter from the provider held since
 * construction, and the static injectMPresenter assigns one the caller already has.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.ExternalCommerceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalCommerceDetailsFragment_MembersInjector implements MembersInjector<ExternalCommerceDetailsFragment> {
  private final Provider<ExternalCommerceDetailsPresenter> mPresenterProvider;

  public ExternalCommerceDetailsFragment_MembersInjector(
      Provider<ExternalCommerceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExternalCommerceDetailsFragment> create(
      Provider<ExternalCommerceDetailsPresenter> mPresenterProvider) {
    return new ExternalCommerceDetailsFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ExternalCommerceDetailsFragment instance) {
    // A new provider lookup happens on every injection call.
    injectMPresenter(instance, mPresenterProvider.get());}

  public static void injectMPresenter(ExternalCommerceDetailsFragment instance,
      ExternalCommerceDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;}
}
