/*
 * Dagger factory for the promotions mock source: create returns one shared stateless factory,
 * while get and the static builder each construct a new data source per call.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class PromotionsMockDataSource_Factory implements Factory<PromotionsMockDataSource> {
  private static final PromotionsMockDataSource_Factory INSTANCE =
      new PromotionsMockDataSource_Factory();

  @Override
  public PromotionsMockDataSource get() {
    return new PromotionsMockDataSource();
  }

  public static PromotionsMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static PromotionsMockDataSource newPromotionsMockDataSource() {
    return new PromotionsMockDataSource();
  }
}
