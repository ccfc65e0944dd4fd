/*
 * Dagger factory for EditCustomerUsecase that holds a Provider of CustomersRepository. get()
 * resolves a repository each time and builds a new use case. The two static methods construct
 * either this factory or the use case itself.
 */
package com.ixberio.klikinapp.domain.customers;

import com.ixberio.klikinapp.model.repository.CustomersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerUsecase_Factory implements Factory<EditCustomerUsecase> {
  private final Provider<CustomersRepository> customersRepositoryProvider;

  public EditCustomerUsecase_Factory(Provider<CustomersRepository> customersRepositoryProvider) {
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public EditCustomerUsecase get() {
    // A new EditCustomerUsecase is created per call, and the repository comes from whatever scope
    // the provider applies.
    return new EditCustomerUsecase(customersRepositoryProvider.get());
  }

  public static EditCustomerUsecase_Factory create(
      Provider<CustomersRepository> customersRepositoryProvider) {
    return new EditCustomerUsecase_Factory(customersRepositoryProvider);
  }

  /**
   * This builds the use case from a concrete repository and bypasses the provider entirely.
   */
  public static EditCustomerUsecase newEditCustomerUsecase(CustomersRepository customersRepository) {
    return new EditCustomerUsecase(customersRepository);
  }
}
