/*
 * Dagger Factory producing CommercesRepositoryFactory objects. get fetches a REST and then a mock
 * data source from the providers, matching the constructor's parameter order, and builds a new
 * object each time it is called; nothing is cached here. create just stores the two providers,
 * while the static new method skips providers and constructs from instances passed in.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.CommercesMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.CommercesRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommercesRepositoryFactory_Factory implements Factory<CommercesRepositoryFactory> {
  private final Provider<CommercesRestDataSource> restDataSourceProvider;

  private final Provider<CommercesMockDataSource> mockDataSourceProvider;

  public CommercesRepositoryFactory_Factory(
      Provider<CommercesRestDataSource> restDataSourceProvider,
      Provider<CommercesMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public CommercesRepositoryFactory get() {
    // Both providers are queried on every call, so whether results share data sources depends on
    // how those providers scope them.
    return new CommercesRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static CommercesRepositoryFactory_Factory create(
      Provider<CommercesRestDataSource> restDataSourceProvider,
      Provider<CommercesMockDataSource> mockDataSourceProvider) {
    return new CommercesRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link CommercesRepositoryFactory#CommercesRepositoryFactory} */
  public static CommercesRepositoryFactory newCommercesRepositoryFactory(
      CommercesRestDataSource restDataSource, CommercesMockDataSource mockDataSource) {
    return new CommercesRepositoryFactory(restDataSource, mockDataSource);
  }
}
