/*
 * Dagger Factory for GetDeliveryAreaUseCase: the constructor stores the repository Provider, and
 * each get() call makes a fresh use case from a fresh provider.get() result, since nothing is
 * cached here.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryAreaUseCase_Factory implements Factory<GetDeliveryAreaUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetDeliveryAreaUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetDeliveryAreaUseCase get() {
    return new GetDeliveryAreaUseCase(ordersRepositoryProvider.get());
  }

  /**
   * Static entry that only wraps the Provider; no use case exists until get() is called.
   */
  public static GetDeliveryAreaUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetDeliveryAreaUseCase_Factory(ordersRepositoryProvider);
  }

  public static GetDeliveryAreaUseCase newGetDeliveryAreaUseCase(OrdersRepository repository) {
    return new GetDeliveryAreaUseCase(repository);
  }
}
