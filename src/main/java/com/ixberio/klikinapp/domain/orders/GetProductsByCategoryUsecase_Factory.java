/*
 * Dagger Factory for GetProductsByCategoryUsecase: the constructor stores a repository Provider,
 * and each get() asks it for an OrdersRepository and wraps that in a fresh use case. Separate
 * calls never return the same object.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsByCategoryUsecase_Factory
    implements Factory<GetProductsByCategoryUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetProductsByCategoryUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetProductsByCategoryUsecase get() {
    return new GetProductsByCategoryUsecase(ordersRepositoryProvider.get());
  }

  public static GetProductsByCategoryUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetProductsByCategoryUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Direct construction from a repository the caller already holds.
   */
  public static GetProductsByCategoryUsecase newGetProductsByCategoryUsecase(
      OrdersRepository repository) {
    return new GetProductsByCategoryUsecase(repository);
  }
}
