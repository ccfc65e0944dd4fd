/*
 * Dagger Factory producing CustomersRepositoryFactory objects. get fetches a REST and then a mock
 * data source from the providers, matching the constructor's parameter order, and builds a new
 * object each time it is called; nothing is cached here. create just stores the two providers,
 * while the static new method skips providers and constructs from instances passed in.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.CustomersMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.CustomersRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomersRepositoryFactory_Factory implements Factory<CustomersRepositoryFactory> {
  private final Provider<CustomersRestDataSource> restDataSourceProvider;

  private final Provider<CustomersMockDataSource> mockDataSourceProvider;

  public CustomersRepositoryFactory_Factory(
      Provider<CustomersRestDataSource> restDataSourceProvider,
      Provider<CustomersMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public CustomersRepositoryFactory get() {
    // Both providers are queried on every call, so whether results share data sources depends on
    // how those providers scope them.
    return new CustomersRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static CustomersRepositoryFactory_Factory create(
      Provider<CustomersRestDataSource> restDataSourceProvider,
      Provider<CustomersMockDataSource> mockDataSourceProvider) {
    return new CustomersRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link CustomersRepositoryFactory#CustomersRepositoryFactory} */
  public static CustomersRepositoryFactory newCustomersRepositoryFactory(
      CustomersRestDataSource restDataSource, CustomersMockDataSource mockDataSource) {
    return new CustomersRepositoryFactory(restDataSource, mockDataSource);
  }
}
