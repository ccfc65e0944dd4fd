/*
 * Supplies ThirdPartiesRepositoryFactory objects to Dagger through its Factory interface. The two
 * providers, REST then mock, are stored at construction. get asks each provider for a data source
 * and feeds both into the ThirdPartiesRepositoryFactory constructor in that order. create is the
 * static entry point for building this factory from providers, and
 * newThirdPartiesRepositoryFactory constructs the target directly from data sources.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.ThirdPartiesMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.ThirdPartiesRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartiesRepositoryFactory_Factory implements Factory<ThirdPartiesRepositoryFactory> {
  private final Provider<ThirdPartiesRestDataSource> restDataSourceProvider;

  private final Provider<ThirdPartiesMockDataSource> mockDataSourceProvider;

  public ThirdPartiesRepositoryFactory_Factory(
      Provider<ThirdPartiesRestDataSource> restDataSourceProvider,
      Provider<ThirdPartiesMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  /**
   * Returns a new object per call and consults both providers each time.
   */
  @Override
  public ThirdPartiesRepositoryFactory get() {
    return new ThirdPartiesRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static ThirdPartiesRepositoryFactory_Factory create(
      Provider<ThirdPartiesRestDataSource> restDataSourceProvider,
      Provider<ThirdPartiesMockDataSource> mockDataSourceProvider) {
    return new ThirdPartiesRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  public static ThirdPartiesRepositoryFactory newThirdPartiesRepositoryFactory(
      ThirdPartiesRestDataSource restDataSource,
      ThirdPartiesMockDataSource mockDataSource) {
    return new ThirdPartiesRepositoryFactory(restDataSource, mockDataSource);
  }
}
