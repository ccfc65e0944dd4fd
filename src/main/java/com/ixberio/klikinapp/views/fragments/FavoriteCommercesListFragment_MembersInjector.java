/*
 * Supplies the FavoriteCommercesListFragment with its presenter by writing straight into the
 * package-visible mPresenter field. injectMembers fetches from the provider passed at
 * construction, and the static injectMPresenter assigns a presenter the caller already holds.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteCommercesListFragment_MembersInjector implements MembersInjector<FavoriteCommercesListFragment> {
  private final Provider<FavoriteCommercesListPresenter> mPresenterProvider;

  public FavoriteCommercesListFragment_MembersInjector(
      Provider<FavoriteCommercesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteCommercesListFragment> create(
      Provider<FavoriteCommercesListPresenter> mPresenterProvider) {
    return new FavoriteCommercesListFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(FavoriteCommercesListFragment instance) {
    // Every injection asks the provider anew, so each call sets whatever presenter the provider
    // yields at that moment.
    injectMPresenter(instance, mPresenterProvider.get());}

  public static void injectMPresenter(FavoriteCommercesListFragment instance,
      FavoriteCommercesListPresenter mPresenter) {
    instance.mPresenter = mPresenter;}
}
