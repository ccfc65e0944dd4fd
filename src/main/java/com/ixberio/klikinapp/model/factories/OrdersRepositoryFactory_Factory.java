/*
 * Dagger Factory that builds OrdersRepositoryFactory objects. get pulls one REST and one mock data
 * source from the stored providers, in the constructor's parameter order, and constructs a new
 * object on every call without caching. create only wraps two providers in this factory, and the
 * static new method calls the constructor directly with given instances.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.OrdersMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.OrdersRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRepositoryFactory_Factory implements Factory<OrdersRepositoryFactory> {
  private final Provider<OrdersRestDataSource> restDataSourceProvider;

  private final Provider<OrdersMockDataSource> mockDataSourceProvider;

  public OrdersRepositoryFactory_Factory(
      Provider<OrdersRestDataSource> restDataSourceProvider,
      Provider<OrdersMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public OrdersRepositoryFactory get() {
    // Providers are resolved afresh on each call, so results share data sources only if the
    // providers return shared ones.
    return new OrdersRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static OrdersRepositoryFactory_Factory create(
      Provider<OrdersRestDataSource> restDataSourceProvider,
      Provider<OrdersMockDataSource> mockDataSourceProvider) {
    return new OrdersRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link OrdersRepositoryFactory#OrdersRepositoryFactory} */
  public static OrdersRepositoryFactory newOrdersRepositoryFactory(
      OrdersRestDataSource restDataSource, OrdersMockDataSource mockDataSource) {
    return new OrdersRepositoryFactory(restDataSource, mockDataSource);
  }
}
