/*
 * create always returns the one static factory instance, while get and newPaymentsRestDataSource
 * each build a fresh PaymentsRestDataSource with its own PaymentsApi proxy.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class PaymentsRestDataSource_Factory implements Factory<PaymentsRestDataSource> {
  private static final PaymentsRestDataSource_Factory INSTANCE = new PaymentsRestDataSource_Factory();

  @Override
  public PaymentsRestDataSource get() {
    return new PaymentsRestDataSource();
  }

  public static PaymentsRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static PaymentsRestDataSource newPaymentsRestDataSource() {
    return new PaymentsRestDataSource();
  }
}
