/*
 * Sets CommerceCatalogueFragment's presenter from a provider. create wraps a provider in this
 * injector. injectMembers fetches one presenter per call and assigns it through the static
 * injectMPresenter, which needs the field to be visible within this package.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.CommerceCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCatalogueFragment_MembersInjector implements MembersInjector<CommerceCatalogueFragment> {
  private final Provider<CommerceCataloguePresenter> mPresenterProvider;

  public CommerceCatalogueFragment_MembersInjector(
      Provider<CommerceCataloguePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCatalogueFragment> create(
      Provider<CommerceCataloguePresenter> mPresenterProvider) {
    return new CommerceCatalogueFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCatalogueFragment instance) {
    // Each injection asks the provider again; the provider's scope decides whether the presenter
    // is new or shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommerceCatalogueFragment instance,
      CommerceCataloguePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
