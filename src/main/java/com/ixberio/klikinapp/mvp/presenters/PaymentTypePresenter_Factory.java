/*
 * Supplies PaymentTypePresenter instances, which need no dependencies. create() always returns one
 * shared factory, while get() and newPaymentTypePresenter() each build a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class PaymentTypePresenter_Factory implements Factory<PaymentTypePresenter> {
  private static final PaymentTypePresenter_Factory INSTANCE = new PaymentTypePresenter_Factory();

  @Override
  public PaymentTypePresenter get() {
    return new PaymentTypePresenter();
  }

  public static PaymentTypePresenter_Factory create() {
    return INSTANCE;
  }

  public static PaymentTypePresenter newPaymentTypePresenter() {
    return new PaymentTypePresenter();
  }
}
