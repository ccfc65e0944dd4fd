/*
 * Dagger factory for the QR code mock: create returns a single shared factory, and both get and
 * the static method build a new source each time.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class QrCodesMockDataSource_Factory implements Factory<QrCodesMockDataSource> {
  private static final QrCodesMockDataSource_Factory INSTANCE =
      new QrCodesMockDataSource_Factory();

  @Override
  public QrCodesMockDataSource get() {
    return new QrCodesMockDataSource();
  }

  public static QrCodesMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static QrCodesMockDataSource newQrCodesMockDataSource() {
    return new QrCodesMockDataSource();
  }
}
