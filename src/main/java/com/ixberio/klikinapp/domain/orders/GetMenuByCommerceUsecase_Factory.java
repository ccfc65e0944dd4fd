/*
 * Dagger Factory for GetMenuByCommerceUsecase, which takes both constructor and field injection.
 * get() builds the use case with one repository from the Provider, then calls the members injector
 * with a second provider.get() result.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuByCommerceUsecase_Factory implements Factory<GetMenuByCommerceUsecase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetMenuByCommerceUsecase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetMenuByCommerceUsecase get() {
    GetMenuByCommerceUsecase instance =
        new GetMenuByCommerceUsecase(ordersRepositoryProvider.get());
    // Overwrites the constructor's value, so the use case ends up holding this second repository.
    GetMenuByCommerceUsecase_MembersInjector.injectMOrdersRepository(
        instance, ordersRepositoryProvider.get());
    return instance;
  }

  public static GetMenuByCommerceUsecase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetMenuByCommerceUsecase_Factory(ordersRepositoryProvider);
  }

  /**
   * Skips field injection, so the field keeps the repository passed here.
   */
  public static GetMenuByCommerceUsecase newGetMenuByCommerceUsecase(OrdersRepository repository) {
    return new GetMenuByCommerceUsecase(repository);
  }
}
