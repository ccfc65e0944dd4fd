/*
 * Builds OrderTypePresenter instances for Dagger from five providers. The constructor and create()
 * store the providers. get() asks each provider for a value and passes the values to a new
 * presenter. newOrderTypePresenter constructs a presenter directly from values that are already
 * resolved.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersAvailabilityUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can call get() for each presenter it needs.
 */
public final class OrderTypePresenter_Factory implements Factory<OrderTypePresenter> {
  /**
   * Context comes first here, matching the OrderTypePresenter constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider;

  private final Provider<GetOrdersAvailabilityUsecase> getOrdersAvailabilityUsecaseProvider;

  private final Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider;

  private final Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public OrderTypePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetOrdersAvailabilityUsecase> getOrdersAvailabilityUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderPromotionsUsecaseProvider = getOrderPromotionsUsecaseProvider;
    this.getOrdersAvailabilityUsecaseProvider = getOrdersAvailabilityUsecaseProvider;
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.getOrderSlotsUsecaseProvider = getOrderSlotsUsecaseProvider;
  }

  @Override
  public OrderTypePresenter get() {
    // The argument order must match the presenter constructor. Swapping the two promotions use
    // cases would still compile only if their types matched, so the order matters.
    return new OrderTypePresenter(
        contextProvider.get(),
        getOrderPromotionsUsecaseProvider.get(),
        getOrdersAvailabilityUsecaseProvider.get(),
        getPromotionsUseCaseProvider.get(),
        getOrderSlotsUsecaseProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same parameter order.
   */
  public static OrderTypePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetOrdersAvailabilityUsecase> getOrdersAvailabilityUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUseCaseProvider,
      Provider<GetOrderSlotsUsecase> getOrderSlotsUsecaseProvider) {
    return new OrderTypePresenter_Factory(
        contextProvider,
        getOrderPromotionsUsecaseProvider,
        getOrdersAvailabilityUsecaseProvider,
        getPromotionsUseCaseProvider,
        getOrderSlotsUsecaseProvider);
  }

  /**
   * Skips the providers and any scoping they apply, and uses the given instances as they are.
   */
  public static OrderTypePresenter newOrderTypePresenter(
      Context context,
      GetOrderPromotionsUsecase getOrderPromotionsUsecase,
      GetOrdersAvailabilityUsecase getOrdersAvailabilityUsecase,
      GetPromotionsUsecase getPromotionsUseCase,
      GetOrderSlotsUsecase getOrderSlotsUsecase) {
    return new OrderTypePresenter(
        context,
        getOrderPromotionsUsecase,
        getOrdersAvailabilityUsecase,
        getPromotionsUseCase,
        getOrderSlotsUsecase);
  }
}
