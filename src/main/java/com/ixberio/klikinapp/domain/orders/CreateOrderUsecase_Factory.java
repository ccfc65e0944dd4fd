/*
 * Dagger Factory that builds a CreateOrderUsecase on each get() call by pulling an
 * OrdersRepository from the held Provider. No instance is cached, so every get() yields a new use
 * case and asks the provider again.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderUsecase_Factory implements Factory<CreateOrderUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public CreateOrderUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public CreateOrderUsecase get() {
    return new CreateOrderUsecase(ordersRepositoryProvider.get());
  }

  public static CreateOrderUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new CreateOrderUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Builds directly from an already obtained repository, bypassing the Provider.
   */
  public static CreateOrderUsecase newCreateOrderUsecase(OrdersRepository repository) {
    return new CreateOrderUsecase(repository);
  }
}
