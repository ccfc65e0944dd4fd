/*
 * Dagger factory for the third-party mock: create returns the single static factory, while get and
 * the static builder each return a newly constructed data source.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class ThirdPartiesMockDataSource_Factory implements Factory<ThirdPartiesMockDataSource> {
  private static final ThirdPartiesMockDataSource_Factory INSTANCE =
      new ThirdPartiesMockDataSource_Factory();

  @Override
  public ThirdPartiesMockDataSource get() {
    return new ThirdPartiesMockDataSource();
  }

  public static ThirdPartiesMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static ThirdPartiesMockDataSource newThirdPartiesMockDataSource() {
    return new ThirdPartiesMockDataSource();
  }
}
