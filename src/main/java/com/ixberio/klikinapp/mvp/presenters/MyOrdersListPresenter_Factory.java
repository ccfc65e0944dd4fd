/*
 * Builds MyOrdersListPresenter instances for Dagger from five providers, one for each use case the
 * presenter's constructor takes. get() pulls a value from each provider on every call and passes
 * the values in constructor order, so each call yields a new presenter. create wraps the
 * providers, and newMyOrdersListPresenter builds a presenter from use case instances the caller
 * already holds.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersAvailabilityUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersListPresenter_Factory implements Factory<MyOrdersListPresenter> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<GetOrdersUsecase> getOrdersUsecaseProvider;

  private final Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider;

  private final Provider<GetOrdersAvailabilityUsecase> getOrdersAvailabilityUsecaseProvider;

  private final Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider;

  private final Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider;

  public MyOrdersListPresenter_Factory(
      Provider<GetOrdersUsecase> getOrdersUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetOrdersAvailabilityUsecase> getOrdersAvailabilityUsecaseProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider) {
    this.getOrdersUsecaseProvider = getOrdersUsecaseProvider;
    this.getOrderConfigUsecaseProvider = getOrderConfigUsecaseProvider;
    this.getOrdersAvailabilityUsecaseProvider = getOrdersAvailabilityUsecaseProvider;
    this.getOrderPromotionsUsecaseProvider = getOrderPromotionsUsecaseProvider;
    this.getPromotionsUsecaseProvider = getPromotionsUsecaseProvider;
  }

  @Override
  public MyOrdersListPresenter get() {
    // Argument order must match the presenter constructor: orders, order config, availability,
    // order promotions, promotions.
    return new MyOrdersListPresenter(
        getOrdersUsecaseProvider.get(),
        getOrderConfigUsecaseProvider.get(),
        getOrdersAvailabilityUsecaseProvider.get(),
        getOrderPromotionsUsecaseProvider.get(),
        getPromotionsUsecaseProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, for callers holding only
   * providers.
   */
  public static MyOrdersListPresenter_Factory create(
      Provider<GetOrdersUsecase> getOrdersUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider,
      Provider<GetOrdersAvailabilityUsecase> getOrdersAvailabilityUsecaseProvider,
      Provider<GetOrderPromotionsUsecase> getOrderPromotionsUsecaseProvider,
      Provider<GetPromotionsUsecase> getPromotionsUsecaseProvider) {
    return new MyOrdersListPresenter_Factory(
        getOrdersUsecaseProvider,
        getOrderConfigUsecaseProvider,
        getOrdersAvailabilityUsecaseProvider,
        getOrderPromotionsUsecaseProvider,
        getPromotionsUsecaseProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies each use case in constructor order.
   */
  public static MyOrdersListPresenter newMyOrdersListPresenter(
      GetOrdersUsecase getOrdersUsecase,
      GetOrderConfigUsecase getOrderConfigUsecase,
      GetOrdersAvailabilityUsecase getOrdersAvailabilityUsecase,
      GetOrderPromotionsUsecase getOrderPromotionsUsecase,
      GetPromotionsUsecase getPromotionsUsecase) {
    return new MyOrdersListPresenter(
        getOrdersUsecase,
        getOrderConfigUsecase,
        getOrdersAvailabilityUsecase,
        getOrderPromotionsUsecase,
        getPromotionsUsecase);
  }
}
