/*
 * Dagger Factory for CommercesMockDataSource. get() and newCommercesMockDataSource() build a new
 * instance on every call through the constructor, while create() always returns the single
 * INSTANCE factory.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class CommercesMockDataSource_Factory implements Factory<CommercesMockDataSource> {
  private static final CommercesMockDataSource_Factory INSTANCE = new CommercesMockDataSource_Factory();

  @Override
  public CommercesMockDataSource get() {  
    return new CommercesMockDataSource();
  }

  public static CommercesMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static CommercesMockDataSource newCommercesMockDataSource() {
    return new CommercesMockDataSource();
  }
}
