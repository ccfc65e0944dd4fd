/*
 * Dagger Factory that builds BookingsRepositoryFactory objects. get pulls one REST and one mock
 * data source from the stored providers, in the constructor's parameter order, and constructs a
 * new object on every call without caching. create only wraps two providers in this factory, and
 * the static new method calls the constructor directly with instances the caller already holds.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.BookingsMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.BookingsRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsRepositoryFactory_Factory implements Factory<BookingsRepositoryFactory> {
  private final Provider<BookingsRestDataSource> restDataSourceProvider;

  private final Provider<BookingsMockDataSource> mockDataSourceProvider;

  public BookingsRepositoryFactory_Factory(
      Provider<BookingsRestDataSource> restDataSourceProvider,
      Provider<BookingsMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public BookingsRepositoryFactory get() {
    // Providers are resolved afresh on each call, so two results share data sources only if the
    // providers return shared ones.
    return new BookingsRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static BookingsRepositoryFactory_Factory create(
      Provider<BookingsRestDataSource> restDataSourceProvider,
      Provider<BookingsMockDataSource> mockDataSourceProvider) {
    return new BookingsRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link BookingsRepositoryFactory#BookingsRepositoryFactory} */
  public static BookingsRepositoryFactory newBookingsRepositoryFactory(
      BookingsRestDataSource restDataSource, BookingsMockDataSource mockDataSource) {
    return new BookingsRepositoryFactory(restDataSource, mockDataSource);
  }
}
