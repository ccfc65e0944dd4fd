/*
 * Dagger factory for a dependency-free presenter: create() returns the shared INSTANCE, and get()
 * or the static helper builds a new presenter each time.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class FavoriteCommercesPresenter_Factory implements Factory<FavoriteCommercesPresenter> {
  private static final FavoriteCommercesPresenter_Factory INSTANCE = new FavoriteCommercesPresenter_Factory();

  @Override
  public FavoriteCommercesPresenter get() {
    return new FavoriteCommercesPresenter();
  }

  public static FavoriteCommercesPresenter_Factory create() {
    return INSTANCE;
  }

  public static FavoriteCommercesPresenter newFavoriteCommercesPresenter() {
    return new FavoriteCommercesPresenter();
  }
}
