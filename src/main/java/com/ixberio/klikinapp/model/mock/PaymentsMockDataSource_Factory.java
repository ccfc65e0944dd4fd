/*
 * Supplies PaymentsMockDataSource for dependency injection. create() returns one static factory,
 * while get() and newPaymentsMockDataSource() construct a new data source each time they are
 * called.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class PaymentsMockDataSource_Factory implements Factory<PaymentsMockDataSource> {
  private static final PaymentsMockDataSource_Factory INSTANCE = new PaymentsMockDataSource_Factory();

  @Override
  public PaymentsMockDataSource get() {  
    return new PaymentsMockDataSource();
  }

  public static PaymentsMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static PaymentsMockDataSource newPaymentsMockDataSource() {  
    return new PaymentsMockDataSource();
  }
}
