/*
 * Dagger factory for GetCustomerUsecase. get() fetches a CustomersRepository from the provider
 * each time and returns a new use case. create wraps a provider, and newGetCustomerUsecase builds
 * directly from a repository instance.
 */
package com.ixberio.klikinapp.domain.customers;

import com.ixberio.klikinapp.model.repository.CustomersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerUsecase_Factory implements Factory<GetCustomerUsecase> {
  private final Provider<CustomersRepository> customersRepositoryProvider;

  public GetCustomerUsecase_Factory(Provider<CustomersRepository> customersRepositoryProvider) {
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public GetCustomerUsecase get() {
    // There is no memoization, so two get() calls yield two distinct use cases.
    return new GetCustomerUsecase(customersRepositoryProvider.get());
  }

  public static GetCustomerUsecase_Factory create(
      Provider<CustomersRepository> customersRepositoryProvider) {
    return new GetCustomerUsecase_Factory(customersRepositoryProvider);
  }

  /**
   * This bypasses the provider when the caller already holds a repository.
   */
  public static GetCustomerUsecase newGetCustomerUsecase(CustomersRepository customersRepository) {
    return new GetCustomerUsecase(customersRepository);
  }
}
