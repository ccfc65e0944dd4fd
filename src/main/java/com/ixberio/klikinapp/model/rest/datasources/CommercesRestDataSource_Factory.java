/*
 * create always returns the one static factory instance, while get and newCommercesRestDataSource
 * each build a fresh CommercesRestDataSource with its own CommercesApi proxy.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import dagger.internal.Factory;

public final class CommercesRestDataSource_Factory implements Factory<CommercesRestDataSource> {
  private static final CommercesRestDataSource_Factory INSTANCE = new CommercesRestDataSource_Factory();

  @Override
  public CommercesRestDataSource get() {
    return new CommercesRestDataSource();
  }

  public static CommercesRestDataSource_Factory create() {
    return INSTANCE;
  }

  public static CommercesRestDataSource newCommercesRestDataSource() {
    return new CommercesRestDataSource();
  }
}
