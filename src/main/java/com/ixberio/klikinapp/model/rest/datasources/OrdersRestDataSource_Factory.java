/*
 * create always returns the one static factory instance, while get and newOrdersRestDataSource
 * each build a fresh OrdersRestDataSource with its own OrdersApi proxy.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class OrdersRestDataSource_Factory implements Factory<OrdersRestDataSource> {
  private static final OrdersRestDataSource_Factory INSTANCE = new OrdersRestDataSource_Factory();

  @Override
  public OrdersRestDataSource get() {
    return new OrdersRestDataSource();
  }

  public static OrdersRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static OrdersRestDataSource newOrdersRestDataSource() {
    return new OrdersRestDataSource();
  }
}
