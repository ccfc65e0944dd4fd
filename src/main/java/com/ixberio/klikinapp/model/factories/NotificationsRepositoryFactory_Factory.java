/*
 * Dagger Factory producing NotificationsRepositoryFactory objects from two providers. get fetches
 * a REST and then a mock data source, matching the constructor's parameter order, and builds a new
 * object every time it is called, keeping no cached copy. create only stores the two providers in
 * a new factory, while the static new method bypasses providers and constructs from data source
 * instances the caller already has.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.NotificationsMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.NotificationsRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryFactory_Factory implements Factory<NotificationsRepositoryFactory> {
  private final Provider<NotificationsRestDataSource> restDataSourceProvider;

  private final Provider<NotificationsMockDataSource> mockDataSourceProvider;

  public NotificationsRepositoryFactory_Factory(
      Provider<NotificationsRestDataSource> restDataSourceProvider,
      Provider<NotificationsMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryFactory get() {
    // Both providers are queried again on every call, so whether results share data sources
    // depends on how those providers scope them.
    return new NotificationsRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static NotificationsRepositoryFactory_Factory create(
      Provider<NotificationsRestDataSource> restDataSourceProvider,
      Provider<NotificationsMockDataSource> mockDataSourceProvider) {
    return new NotificationsRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link NotificationsRepositoryFactory#NotificationsRepositoryFactory} */
  public static NotificationsRepositoryFactory newNotificationsRepositoryFactory(
      NotificationsRestDataSource restDataSource, NotificationsMockDataSource mockDataSource) {
    return new NotificationsRepositoryFactory(restDataSource, mockDataSource);
  }
}
