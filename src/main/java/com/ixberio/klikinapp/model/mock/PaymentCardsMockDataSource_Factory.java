/*
 * Provides PaymentCardsMockDataSource for dependency injection. create() returns a single static
 * factory, and get() and newPaymentCardsMockDataSource() each build a new instance; the data
 * source itself has no scope annotation.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class PaymentCardsMockDataSource_Factory implements Factory<PaymentCardsMockDataSource> {
  private static final PaymentCardsMockDataSource_Factory INSTANCE = new PaymentCardsMockDataSource_Factory();

  @Override
  public PaymentCardsMockDataSource get() {  
    return new PaymentCardsMockDataSource();
  }

  public static PaymentCardsMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static PaymentCardsMockDataSource newPaymentCardsMockDataSource() {  
    return new PaymentCardsMockDataSource();
  }
}
