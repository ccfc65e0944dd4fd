/*
 * Dagger factory for OrderConfirmationPresenter. The presenter takes no dependencies, so create
 * returns one shared factory, and both get and newOrderConfirmationPresenter build a new presenter
 * on each call.
 */
package com.ixberio.klikinapp.mvp.presenters;

import dagger.internal.Factory;

public final class OrderConfirmationPresenter_Factory implements Factory<OrderConfirmationPresenter> {
  private static final OrderConfirmationPresenter_Factory INSTANCE =
      new OrderConfirmationPresenter_Factory();

  @Override
  public OrderConfirmationPresenter get() {
    return new OrderConfirmationPresenter();
  }

  public static OrderConfirmationPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderConfirmationPresenter newOrderConfirmationPresenter() {
    return new OrderConfirmationPresenter();
  }
}
