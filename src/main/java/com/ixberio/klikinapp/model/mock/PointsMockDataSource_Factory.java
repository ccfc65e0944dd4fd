/*
 * Supplies PointsMockDataSource for dependency injection. create() returns one shared factory, and
 * get() and newPointsMockDataSource() each construct a new data source per call.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class PointsMockDataSource_Factory implements Factory<PointsMockDataSource> {
  private static final PointsMockDataSource_Factory INSTANCE = new PointsMockDataSource_Factory();

  @Override
  public PointsMockDataSource get() {  
    return new PointsMockDataSource();
  }

  public static PointsMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static PointsMockDataSource newPointsMockDataSource() {  
    return new PointsMockDataSource();
  }
}
