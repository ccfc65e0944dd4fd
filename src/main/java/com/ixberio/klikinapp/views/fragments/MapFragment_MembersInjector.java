/*
 * Sets MapFragment's mPresenter from a Provider, taking one value per injectMembers call. The
 * static injectMPresenter writes the package-visible field directly.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> mPresenterProvider;

  public MapFragment_MembersInjector(Provider<MapPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<MapPresenter> mPresenterProvider) {  
    return new MapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {  
    // The provider's scope decides whether fragment instances share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MapFragment instance, MapPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
