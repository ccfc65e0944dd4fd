/*
 * Lets Dagger build QrCodesRepositoryFactory objects. It keeps one provider for the mock data
 * source and one for the REST data source, and get resolves both and calls the constructor with
 * them. Unlike the promotions, security and third-party factories, the order here is mock first,
 * then REST, matching QrCodesRepositoryFactory's own constructor. create and
 * newQrCodesRepositoryFactory follow the same order.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.QrCodesMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.QrCodesRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodesRepositoryFactory_Factory implements Factory<QrCodesRepositoryFactory> {
  private final Provider<QrCodesMockDataSource> qrCodesMockDataSourceProvider;

  private final Provider<QrCodesRestDataSource> qrCodesRestDataSourceProvider;

  public QrCodesRepositoryFactory_Factory(
      Provider<QrCodesMockDataSource> qrCodesMockDataSourceProvider,
      Provider<QrCodesRestDataSource> qrCodesRestDataSourceProvider) {
    this.qrCodesMockDataSourceProvider = qrCodesMockDataSourceProvider;
    this.qrCodesRestDataSourceProvider = qrCodesRestDataSourceProvider;
  }

  /**
   * Each call asks both providers again and returns a new QrCodesRepositoryFactory.
   */
  @Override
  public QrCodesRepositoryFactory get() {
    return new QrCodesRepositoryFactory(qrCodesMockDataSourceProvider.get(), qrCodesRestDataSourceProvider.get());
  }

  public static QrCodesRepositoryFactory_Factory create(
      Provider<QrCodesMockDataSource> qrCodesMockDataSourceProvider,
      Provider<QrCodesRestDataSource> qrCodesRestDataSourceProvider) {
    return new QrCodesRepositoryFactory_Factory(qrCodesMockDataSourceProvider, qrCodesRestDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold concrete data sources instead of
   * providers.
   */
  public static QrCodesRepositoryFactory newQrCodesRepositoryFactory(
      QrCodesMockDataSource qrCodesMockDataSource,
      QrCodesRestDataSource qrCodesRestDataSource) {
    return new QrCodesRepositoryFactory(qrCodesMockDataSource, qrCodesRestDataSource);
  }
}
