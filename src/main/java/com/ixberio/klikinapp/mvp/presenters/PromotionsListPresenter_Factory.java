/*
 * Dagger factory for PromotionsListPresenter, which needs no dependencies, so one shared factory
 * instance serves every request.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class PromotionsListPresenter_Factory implements Factory<PromotionsListPresenter> {
  /**
   * Stateless, so one instance can be reused; get() still returns a new presenter each time.
   */
  private static final PromotionsListPresenter_Factory INSTANCE = new PromotionsListPresenter_Factory();

  @Override
  public PromotionsListPresenter get() {  
    return new PromotionsListPresenter();}

  public static PromotionsListPresenter_Factory create() {
    return INSTANCE;
  }

  public static PromotionsListPresenter newPromotionsListPresenter() {
    return new PromotionsListPresenter();
  }
}
