/*
 * Dagger factory for the security mock: create hands out one shared factory instance, and get or
 * the static method construct a fresh source on every call.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class SecurityMockDataSource_Factory implements Factory<SecurityMockDataSource> {
  private static final SecurityMockDataSource_Factory INSTANCE =
      new SecurityMockDataSource_Factory();

  @Override
  public SecurityMockDataSource get() {
    return new SecurityMockDataSource();
  }

  public static SecurityMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static SecurityMockDataSource newSecurityMockDataSource() {
    return new SecurityMockDataSource();
  }
}
