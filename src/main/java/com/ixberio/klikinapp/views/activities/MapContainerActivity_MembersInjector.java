/*
 * Sets MapContainerActivity's presenter from a provider; there is no credentials preference to
 * inject because this activity extends AppCompatActivity and not BaseActivity.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.MapContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapContainerActivity_MembersInjector implements MembersInjector<MapContainerActivity> {
  private final Provider<MapContainerPresenter> mPresenterProvider;

  public MapContainerActivity_MembersInjector(Provider<MapContainerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapContainerActivity> create(
      Provider<MapContainerPresenter> mPresenterProvider) {
    return new MapContainerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapContainerActivity instance) {
    // Takes the presenter from the provider on each injection, so the provider's scope decides
    // whether instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MapContainerActivity instance, MapContainerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
