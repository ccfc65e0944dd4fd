/*
 * Supplies SecurityRestDataSource instances to Dagger. A single shared factory returns a newly
 * built data source from get() and from newSecurityRestDataSource().
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class SecurityRestDataSource_Factory implements Factory<SecurityRestDataSource> {
  private static final SecurityRestDataSource_Factory INSTANCE = new SecurityRestDataSource_Factory();

  @Override
  public SecurityRestDataSource get() {
    return new SecurityRestDataSource();
  }

  public static SecurityRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static SecurityRestDataSource newSecurityRestDataSource() {
    return new SecurityRestDataSource();
  }
}
