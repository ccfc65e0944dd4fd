/*
 * Dagger Factory for CustomersMockDataSource. get() and newCustomersMockDataSource() each return a
 * new instance from the constructor, while create() always returns the one INSTANCE factory.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class CustomersMockDataSource_Factory implements Factory<CustomersMockDataSource> {
  private static final CustomersMockDataSource_Factory INSTANCE = new CustomersMockDataSource_Factory();

  @Override
  public CustomersMockDataSource get() {  
    return new CustomersMockDataSource();
  }

  public static CustomersMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static CustomersMockDataSource newCustomersMockDataSource() {
    return new CustomersMockDataSource();
  }
}
