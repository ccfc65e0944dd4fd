/*
 * Supplies WhiteLabelRestDataSource instances to Dagger. The one shared stateless factory creates
 * a new data source from both get() and newWhiteLabelRestDataSource().
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class WhiteLabelRestDataSource_Factory
    implements Factory<WhiteLabelRestDataSource> {
  private static final WhiteLabelRestDataSource_Factory INSTANCE =
      new WhiteLabelRestDataSource_Factory();

  @Override
  public WhiteLabelRestDataSource get() {
    return new WhiteLabelRestDataSource();
  }

  public static WhiteLabelRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static WhiteLabelRestDataSource newWhiteLabelRestDataSource() {
    return new WhiteLabelRestDataSource();
  }
}
