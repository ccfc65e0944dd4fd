/*
 * create always returns the one static factory instance, while get and newCustomersRestDataSource
 * each build a fresh CustomersRestDataSource with its own CustomersApi proxy.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class CustomersRestDataSource_Factory implements Factory<CustomersRestDataSource> {
  private static final CustomersRestDataSource_Factory INSTANCE = new CustomersRestDataSource_Factory();

  @Override
  public CustomersRestDataSource get() {
    return new CustomersRestDataSource();
  }

  public static CustomersRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static CustomersRestDataSource newCustomersRestDataSource() {
    return new CustomersRestDataSource();
  }
}
