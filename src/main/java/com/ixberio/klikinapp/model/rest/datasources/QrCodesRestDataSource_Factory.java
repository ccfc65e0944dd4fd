/*
 * Supplies QrCodesRestDataSource instances to Dagger. The one shared factory creates a separate
 * data source on each get() or newQrCodesRestDataSource() call.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class QrCodesRestDataSource_Factory
    implements Factory<QrCodesRestDataSource> {
  private static final QrCodesRestDataSource_Factory INSTANCE =
      new QrCodesRestDataSource_Factory();

  @Override
  public QrCodesRestDataSource get() {
    return new QrCodesRestDataSource();
  }

  public static QrCodesRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static QrCodesRestDataSource newQrCodesRestDataSource() {
    return new QrCodesRestDataSource();
  }
}
