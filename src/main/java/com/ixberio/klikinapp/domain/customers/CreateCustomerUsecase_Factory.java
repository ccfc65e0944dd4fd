/*
 * Dagger factory for CreateCustomerUsecase. get() pulls a CustomersRepository from the stored
 * provider and constructs a new use case around it. create wraps a provider, and
 * newCreateCustomerUsecase skips the provider when a repository is already available.
 */
package com.ixberio.klikinapp.domain.customers;

import com.ixberio.klikinapp.model.repository.CustomersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomerUsecase_Factory implements Factory<CreateCustomerUsecase> {
  private final Provider<CustomersRepository> customersRepositoryProvider;

  public CreateCustomerUsecase_Factory(Provider<CustomersRepository> customersRepositoryProvider) {
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public CreateCustomerUsecase get() {
    // The provider is queried on every call, so whether repositories are shared depends on the
    // provider's scope, not on this factory.
    return new CreateCustomerUsecase(customersRepositoryProvider.get());
  }

  public static CreateCustomerUsecase_Factory create(
      Provider<CustomersRepository> customersRepositoryProvider) {
    return new CreateCustomerUsecase_Factory(customersRepositoryProvider);
  }

  /**
   * This path never touches a provider, which is handy when a repository instance already exists.
   */
  public static CreateCustomerUsecase newCreateCustomerUsecase(CustomersRepository customersRepository) {
    return new CreateCustomerUsecase(customersRepository);
  }
}
