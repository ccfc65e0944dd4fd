/*
 * Dagger Factory for GetOrdersAvailabilityUsecase: the constructor keeps the repository Provider,
 * and get() asks it for a repository and builds a new use case each call. The static methods offer
 * creation from a Provider or from a ready repository.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrdersAvailabilityUsecase_Factory
    implements Factory<GetOrdersAvailabilityUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrdersAvailabilityUsecase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrdersAvailabilityUsecase get() {
    return new GetOrdersAvailabilityUsecase(ordersRepositoryProvider.get());
  }

  public static GetOrdersAvailabilityUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrdersAvailabilityUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Unlike get(), this takes the repository itself, so no Provider lookup happens.
   */
  public static GetOrdersAvailabilityUsecase newGetOrdersAvailabilityUsecase(
      OrdersRepository repository) {
    return new GetOrdersAvailabilityUsecase(repository);
  }
}
