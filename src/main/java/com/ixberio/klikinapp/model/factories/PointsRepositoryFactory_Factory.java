/*
 * Dagger Factory that builds PointsRepositoryFactory objects. get pulls one REST and one mock data
 * source from the stored providers, in the constructor's parameter order, and constructs a new
 * object on every call without caching. create only wraps two providers in this factory, and the
 * static new method calls the constructor directly with given instances.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PointsMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.PointsRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRepositoryFactory_Factory implements Factory<PointsRepositoryFactory> {
  private final Provider<PointsRestDataSource> restDataSourceProvider;

  private final Provider<PointsMockDataSource> mockDataSourceProvider;

  public PointsRepositoryFactory_Factory(
      Provider<PointsRestDataSource> restDataSourceProvider,
      Provider<PointsMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public PointsRepositoryFactory get() {
    // Providers are resolved afresh on each call, so results share data sources only if the
    // providers return shared ones.
    return new PointsRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static PointsRepositoryFactory_Factory create(
      Provider<PointsRestDataSource> restDataSourceProvider,
      Provider<PointsMockDataSource> mockDataSourceProvider) {
    return new PointsRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link PointsRepositoryFactory#PointsRepositoryFactory} */
  public static PointsRepositoryFactory newPointsRepositoryFactory(
      PointsRestDataSource restDataSource, PointsMockDataSource mockDataSource) {
    return new PointsRepositoryFactory(restDataSource, mockDataSource);
  }
}
