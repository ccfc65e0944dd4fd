/*
 * Dagger Factory that builds a GetProductCategoriesUsecase for each get() call, obtaining the
 * OrdersRepository from the held Provider at that time. create() wraps a Provider and
 * newGetProductCategoriesUsecase takes a ready repository.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductCategoriesUsecase_Factory
    implements Factory<GetProductCategoriesUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetProductCategoriesUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  /**
   * A new use case and a new provider.get() call happen every time; no instance is kept.
   */
  @Override
  public GetProductCategoriesUsecase get() {
    return new GetProductCategoriesUsecase(ordersRepositoryProvider.get());
  }

  public static GetProductCategoriesUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetProductCategoriesUsecase_Factory(ordersRepositoryProvider);
  }

  public static GetProductCategoriesUsecase newGetProductCategoriesUsecase(
      OrdersRepository repository) {
    return new GetProductCategoriesUsecase(repository);
  }
}
