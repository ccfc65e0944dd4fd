/*
 * Supplies OrdersMockDataSource for dependency injection. create() returns one shared factory,
 * while get() and newOrdersMockDataSource() each construct a new data source on every call.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class OrdersMockDataSource_Factory implements Factory<OrdersMockDataSource> {
  private static final OrdersMockDataSource_Factory INSTANCE = new OrdersMockDataSource_Factory();

  @Override
  public OrdersMockDataSource get() {  
    return new OrdersMockDataSource();
  }

  public static OrdersMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static OrdersMockDataSource newOrdersMockDataSource() {  
    return new OrdersMockDataSource();
  }
}
