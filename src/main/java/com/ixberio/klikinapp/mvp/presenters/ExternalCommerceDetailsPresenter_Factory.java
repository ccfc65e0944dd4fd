/*
 * Dagger factory for a presenter with no dependencies, so create() always returns one shared
 * INSTANCE while each get() builds a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class ExternalCommerceDetailsPresenter_Factory implements Factory<ExternalCommerceDetailsPresenter> {
  private static final ExternalCommerceDetailsPresenter_Factory INSTANCE = new ExternalCommerceDetailsPresenter_Factory();

  @Override
  public ExternalCommerceDetailsPresenter get() {
    return new ExternalCommerceDetailsPresenter();
  }

  public static ExternalCommerceDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExternalCommerceDetailsPresenter newExternalCommerceDetailsPresenter() {
    return new ExternalCommerceDetailsPresenter();
  }
}
