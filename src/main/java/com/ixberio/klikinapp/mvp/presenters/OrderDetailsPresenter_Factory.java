/*
 * Builds OrderDetailsPresenter instances for Dagger from six providers, one for each constructor
 * argument. The constructor and create() only store the providers. Each get() call asks every
 * provider for a value and passes the six values to a new presenter. newOrderDetailsPresenter
 * builds a presenter straight from instances that are already resolved, without using any
 * provider.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.orders.GetOrderByIdUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can call get() whenever it needs an
 * OrderDetailsPresenter.
 */
public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  /**
   * Each provider field is final and set once in the constructor; get() reads them all on every
   * call.
   */
  private final Provider<GetOrderByIdUsecase> getOrderByIdUsecaseProvider;

  private final Provider<GetPaymentUsecase> getPaymentUsecaseProvider;

  private final Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider;

  private final Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider;

  private final Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider;

  /**
   * Context comes last here, matching its position in the presenter's constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so building the factory costs
   * nothing.
   */
  public OrderDetailsPresenter_Factory(
      Provider<GetOrderByIdUsecase> getOrderByIdUsecaseProvider,
      Provider<GetPaymentUsecase> getPaymentUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider,
      Provider<Context> contextProvider) {
    this.getOrderByIdUsecaseProvider = getOrderByIdUsecaseProvider;
    this.getPaymentUsecaseProvider = getPaymentUsecaseProvider;
    this.getOrderConfigUsecaseProvider = getOrderConfigUsecaseProvider;
    this.getOrderPromotionsUsecaseProvider = getOrderPromotionsUsecaseProvider;
    this.getPromotionsUsecaseProvider = getPromotionsUsecaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Each provider's get() runs once per presenter. Whether two presenters share a use case
    // depends on how that provider is scoped. The argument order must match the presenter
    // constructor exactly.
    return new OrderDetailsPresenter(
        getOrderByIdUsecaseProvider.get(),
        getPaymentUsecaseProvider.get(),
        getOrderConfigUsecaseProvider.get(),
        getOrderPromotionsUsecaseProvider.get(),
        getPromotionsUsecaseProvider.get(),
        contextProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same six providers in the same order.
   */
  public static OrderDetailsPresenter_Factory create(
      Provider<GetOrderByIdUsecase> getOrderByIdUsecaseProvider,
      Provider<GetPaymentUsecase> getPaymentUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider,
      Provider<Context> contextProvider) {
    return new OrderDetailsPresenter_Factory(
        getOrderByIdUsecaseProvider,
        getPaymentUsecaseProvider,
        getOrderConfigUsecaseProvider,
        getOrderPromotionsUsecaseProvider,
        getPromotionsUsecaseProvider,
        contextProvider);
  }

  /**
   * Builds a presenter from values the caller already holds. This path skips the providers and any
   * scoping they apply.
   */
  public static OrderDetailsPresenter newOrderDetailsPresenter(
      GetOrderByIdUsecase getOrderByIdUsecase,
      GetPaymentUsecase getPaymentUsecase,
      GetOrderConfigUsecase getOrderConfigUsecase,
      GetOrderPromotionsUsecase getOrderPromotionsUsecase,
      GetPromotionsUsecase getPromotionsUsecase,
      Context context) {
    return new OrderDetailsPresenter(
        getOrderByIdUsecase,
        getPaymentUsecase,
        getOrderConfigUsecase,
        getOrderPromotionsUsecase,
        getPromotionsUsecase,
        context);
  }
}
