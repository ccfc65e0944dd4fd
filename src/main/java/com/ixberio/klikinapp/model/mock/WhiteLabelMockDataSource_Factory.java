/*
 * Dagger factory for the white-label mock: create returns one shared factory, and each get or
 * static call constructs a new source with its own config object.
 */
package com.ixberio.klikinapp.model.mock;

import dagger.internal.Factory;

public final class WhiteLabelMockDataSource_Factory implements Factory<WhiteLabelMockDataSource> {
  private static final WhiteLabelMockDataSource_Factory INSTANCE =
      new WhiteLabelMockDataSource_Factory();

  @Override
  public WhiteLabelMockDataSource get() {
    return new WhiteLabelMockDataSource();
  }

  public static WhiteLabelMockDataSource_Factory create() {
    return INSTANCE;
  }

  public static WhiteLabelMockDataSource newWhiteLabelMockDataSource() {
    return new WhiteLabelMockDataSource();
  }
}
