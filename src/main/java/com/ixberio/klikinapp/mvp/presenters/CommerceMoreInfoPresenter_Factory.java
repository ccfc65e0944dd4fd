/*
 * Supplies CommerceMoreInfoPresenter, which has no dependencies. One shared INSTANCE serves every
 * create call, while get and newCommerceMoreInfoPresenter each return a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class CommerceMoreInfoPresenter_Factory implements Factory<CommerceMoreInfoPresenter> {
  private static final CommerceMoreInfoPresenter_Factory INSTANCE = new CommerceMoreInfoPresenter_Factory();



  @Override
  public CommerceMoreInfoPresenter get() {
    return new CommerceMoreInfoPresenter();
  }

  public static CommerceMoreInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static CommerceMoreInfoPresenter newCommerceMoreInfoPresenter() {
    return new CommerceMoreInfoPresenter();
  }
}
