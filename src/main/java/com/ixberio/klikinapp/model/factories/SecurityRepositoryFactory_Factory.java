/*
 * Implements Dagger's Factory for SecurityRepositoryFactory. It stores providers for the REST and
 * mock security data sources, and get resolves each one and passes them to the constructor, REST
 * first. The static create wraps providers in a new factory, while newSecurityRepositoryFactory
 * builds the target straight from ready data sources.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.SecurityMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.SecurityRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityRepositoryFactory_Factory implements Factory<SecurityRepositoryFactory> {
  private final Provider<SecurityRestDataSource> restDataSourceProvider;

  private final Provider<SecurityMockDataSource> mockDataSourceProvider;

  public SecurityRepositoryFactory_Factory(
      Provider<SecurityRestDataSource> restDataSourceProvider,
      Provider<SecurityMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  /**
   * No caching happens here: every call yields a separate SecurityRepositoryFactory built from
   * fresh provider lookups.
   */
  @Override
  public SecurityRepositoryFactory get() {
    return new SecurityRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static SecurityRepositoryFactory_Factory create(
      Provider<SecurityRestDataSource> restDataSourceProvider,
      Provider<SecurityMockDataSource> mockDataSourceProvider) {
    return new SecurityRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  public static SecurityRepositoryFactory newSecurityRepositoryFactory(
      SecurityRestDataSource restDataSource,
      SecurityMockDataSource mockDataSource) {
    return new SecurityRepositoryFactory(restDataSource, mockDataSource);
  }
}
