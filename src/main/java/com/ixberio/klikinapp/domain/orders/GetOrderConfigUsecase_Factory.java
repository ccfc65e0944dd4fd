/*
 * Dagger Factory for GetOrderConfigUsecase: the held Provider is asked for a repository on each
 * get() call and a new use case is built around it. Instances are never shared through this
 * factory.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderConfigUsecase_Factory implements Factory<GetOrderConfigUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrderConfigUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrderConfigUsecase get() {
    return new GetOrderConfigUsecase(ordersRepositoryProvider.get());
  }

  public static GetOrderConfigUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrderConfigUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds a repository.
   */
  public static GetOrderConfigUsecase newGetOrderConfigUsecase(OrdersRepository repository) {
    return new GetOrderConfigUsecase(repository);
  }
}
