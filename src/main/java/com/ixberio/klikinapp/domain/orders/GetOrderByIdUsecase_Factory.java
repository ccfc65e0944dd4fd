/*
 * Dagger Factory that creates a new GetOrderByIdUsecase on every get() call, taking the repository
 * from the Provider it holds; create() only wraps the Provider.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderByIdUsecase_Factory implements Factory<GetOrderByIdUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetOrderByIdUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrderByIdUsecase get() {
    return new GetOrderByIdUsecase(ordersRepositoryProvider.get());
  }

  public static GetOrderByIdUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetOrderByIdUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Constructs directly from a repository the caller already has, with no Provider involved.
   */
  public static GetOrderByIdUsecase newGetOrderByIdUsecase(OrdersRepository repository) {
    return new GetOrderByIdUsecase(repository);
  }
}
