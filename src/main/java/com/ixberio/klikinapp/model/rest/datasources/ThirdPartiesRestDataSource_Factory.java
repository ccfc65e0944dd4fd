/*
 * Supplies ThirdPartiesRestDataSource instances to Dagger. The single stateless factory builds a
 * separate data source for each get() or newThirdPartiesRestDataSource() call, with no scoping.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class ThirdPartiesRestDataSource_Factory
    implements Factory<ThirdPartiesRestDataSource> {
  private static final ThirdPartiesRestDataSource_Factory INSTANCE =
      new ThirdPartiesRestDataSource_Factory();

  @Override
  public ThirdPartiesRestDataSource get() {
    return new ThirdPartiesRestDataSource();
  }

  public static ThirdPartiesRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static ThirdPartiesRestDataSource newThirdPartiesRestDataSource() {
    return new ThirdPartiesRestDataSource();
  }
}
