/*
 * The presenter has no dependencies, so create() hands out one shared static factory, while get()
 * and newMapContainerPresenter each build a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class MapContainerPresenter_Factory implements Factory<MapContainerPresenter> {
  private static final MapContainerPresenter_Factory INSTANCE =
      new MapContainerPresenter_Factory();

  @Override
  public MapContainerPresenter get() {
    return new MapContainerPresenter();
  }

  public static MapContainerPresenter_Factory create() {
    return INSTANCE;
  }

  public static MapContainerPresenter newMapContainerPresenter() {
    return new MapContainerPresenter();
  }
}
