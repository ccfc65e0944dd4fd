/*
 * Dagger Factory that builds PaymentCardsRepositoryFactory objects from a mock provider and a REST
 * provider. Unlike the other repository factory builders here, the mock provider comes first,
 * because this constructor takes the mock data source before the REST one. get constructs a new
 * object on each call with no caching, create only wraps the two providers, and the static new
 * method constructs directly from instances the caller supplies.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PaymentCardsMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.PaymentCardsRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardsRepositoryFactory_Factory implements Factory<PaymentCardsRepositoryFactory> {
  private final Provider<PaymentCardsMockDataSource> paymentCardsMockDataSourceProvider;

  private final Provider<PaymentCardsRestDataSource> paymentCardsRestDataSourceProvider;

  public PaymentCardsRepositoryFactory_Factory(
      Provider<PaymentCardsMockDataSource> paymentCardsMockDataSourceProvider,
      Provider<PaymentCardsRestDataSource> paymentCardsRestDataSourceProvider) {
    this.paymentCardsMockDataSourceProvider = paymentCardsMockDataSourceProvider;
    this.paymentCardsRestDataSourceProvider = paymentCardsRestDataSourceProvider;
  }

  @Override
  public PaymentCardsRepositoryFactory get() {
    // The two get calls follow the constructor's order: mock first, then REST.
    return new PaymentCardsRepositoryFactory(paymentCardsMockDataSourceProvider.get(), paymentCardsRestDataSourceProvider.get());
  }

  public static PaymentCardsRepositoryFactory_Factory create(
      Provider<PaymentCardsMockDataSource> paymentCardsMockDataSourceProvider,
      Provider<PaymentCardsRestDataSource> paymentCardsRestDataSourceProvider) {
    return new PaymentCardsRepositoryFactory_Factory(paymentCardsMockDataSourceProvider, paymentCardsRestDataSourceProvider);
  }

  /** Proxies {@link PaymentCardsRepositoryFactory#PaymentCardsRepositoryFactory} */
  public static PaymentCardsRepositoryFactory newPaymentCardsRepositoryFactory(
      PaymentCardsMockDataSource mockDataSource, PaymentCardsRestDataSource restDataSource) {
    return new PaymentCardsRepositoryFactory(mockDataSource, restDataSource);
  }
}
