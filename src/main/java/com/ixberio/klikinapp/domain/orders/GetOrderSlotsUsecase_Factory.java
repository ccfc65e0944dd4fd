/*
 * Dagger Factory that yields a fresh GetOrderSlotsUsecase per get() call, each built with whatever
 * OrdersRepository the stored Provider returns at that moment.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSlotsUsecase_Factory implements Factory<GetOrderSlotsUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrderSlotsUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrderSlotsUsecase get() {
    return new GetOrderSlotsUsecase(ordersRepositoryProvider.get());
  }

  /**
   * Wraps the Provider only; calling get() on the result does the construction.
   */
  public static GetOrderSlotsUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrderSlotsUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Builds from an existing repository without a Provider.
   */
  public static GetOrderSlotsUsecase newGetOrderSlotsUsecase(OrdersRepository repository) {
    return new GetOrderSlotsUsecase(repository);
  }
}
