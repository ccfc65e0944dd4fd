/*
 * create always returns the one static factory instance, while get and
 * newPaymentCardsRestDataSource each build a fresh PaymentCardsRestDataSource with its own
 * PaymentCardsApi proxy.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class PaymentCardsRestDataSource_Factory implements Factory<PaymentCardsRestDataSource> {
  private static final PaymentCardsRestDataSource_Factory INSTANCE = new PaymentCardsRestDataSource_Factory();

  @Override
  public PaymentCardsRestDataSource get() {
    return new PaymentCardsRestDataSource();
  }

  public static PaymentCardsRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static PaymentCardsRestDataSource newPaymentCardsRestDataSource() {
    return new PaymentCardsRestDataSource();
  }
}
