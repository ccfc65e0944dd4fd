/*
 * Dagger Factory that constructs a new GetOrdersUsecase on every get() call from a repository
 * fetched through the stored Provider, so nothing is cached between calls.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrdersUsecase_Factory implements Factory<GetOrdersUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrdersUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrdersUsecase get() {
    return new GetOrdersUsecase(ordersRepositoryProvider.get());
  }

  public static GetOrdersUsecase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrdersUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Builds from a repository already in hand, skipping the Provider.
   */
  public static GetOrdersUsecase newGetOrdersUsecase(OrdersRepository repository) {
    return new GetOrdersUsecase(repository);
  }
}
