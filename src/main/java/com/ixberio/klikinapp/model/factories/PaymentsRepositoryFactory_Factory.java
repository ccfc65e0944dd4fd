/*
 * Dagger Factory that builds PaymentsRepositoryFactory objects. get pulls one REST and one mock
 * data source from the stored providers, in the constructor's parameter order, and constructs a
 * new object on every call without caching. create only wraps two providers in this factory, and
 * the static new method calls the constructor directly with instances the caller already holds.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PaymentsMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.PaymentsRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsRepositoryFactory_Factory implements Factory<PaymentsRepositoryFactory> {
  private final Provider<PaymentsRestDataSource> restDataSourceProvider;

  private final Provider<PaymentsMockDataSource> mockDataSourceProvider;

  public PaymentsRepositoryFactory_Factory(
      Provider<PaymentsRestDataSource> restDataSourceProvider,
      Provider<PaymentsMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public PaymentsRepositoryFactory get() {
    // Providers are resolved afresh on each call, so two results share data sources only if the
    // providers return shared ones.
    return new PaymentsRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static PaymentsRepositoryFactory_Factory create(
      Provider<PaymentsRestDataSource> restDataSourceProvider,
      Provider<PaymentsMockDataSource> mockDataSourceProvider) {
    return new PaymentsRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  /** Proxies {@link PaymentsRepositoryFactory#PaymentsRepositoryFactory} */
  public static PaymentsRepositoryFactory newPaymentsRepositoryFactory(
      PaymentsRestDataSource restDataSource, PaymentsMockDataSource mockDataSource) {
    return new PaymentsRepositoryFactory(restDataSource, mockDataSource);
  }
}
