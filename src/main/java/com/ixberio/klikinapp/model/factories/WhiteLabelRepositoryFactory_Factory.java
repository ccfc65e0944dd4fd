/*
 * Builds WhiteLabelRepositoryFactory objects for Dagger and keeps one provider per data source.
 * get resolves the mock provider before the REST one and passes the results to the constructor in
 * that order, which mirrors WhiteLabelRepositoryFactory's mock-then-REST parameter list. create
 * and newWhiteLabelRepositoryFactory use the same order, so swapped arguments would not match the
 * constructor's parameter types.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.WhiteLabelMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.WhiteLabelRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteLabelRepositoryFactory_Factory implements Factory<WhiteLabelRepositoryFactory> {
  private final Provider<WhiteLabelMockDataSource> whiteLabelMockDataSourceProvider;

  private final Provider<WhiteLabelRestDataSource> whiteLabelRestDataSourceProvider;

  public WhiteLabelRepositoryFactory_Factory(
      Provider<WhiteLabelMockDataSource> whiteLabelMockDataSourceProvider,
      Provider<WhiteLabelRestDataSource> whiteLabelRestDataSourceProvider) {
    this.whiteLabelMockDataSourceProvider = whiteLabelMockDataSourceProvider;
    this.whiteLabelRestDataSourceProvider = whiteLabelRestDataSourceProvider;
  }

  /**
   * Creates a separate instance on every call; single-instance scoping has to come from the code
   * holding this factory.
   */
  @Override
  public WhiteLabelRepositoryFactory get() {
    return new WhiteLabelRepositoryFactory(whiteLabelMockDataSourceProvider.get(), whiteLabelRestDataSourceProvider.get());
  }

  public static WhiteLabelRepositoryFactory_Factory create(
      Provider<WhiteLabelMockDataSource> whiteLabelMockDataSourceProvider,
      Provider<WhiteLabelRestDataSource> whiteLabelRestDataSourceProvider) {
    return new WhiteLabelRepositoryFactory_Factory(whiteLabelMockDataSourceProvider, whiteLabelRestDataSourceProvider);
  }

  /**
   * Bypasses the providers when both data sources are already at hand.
   */
  public static WhiteLabelRepositoryFactory newWhiteLabelRepositoryFactory(
      WhiteLabelMockDataSource whiteLabelMockDataSource,
      WhiteLabelRestDataSource whiteLabelRestDataSource) {
    return new WhiteLabelRepositoryFactory(whiteLabelMockDataSource, whiteLabelRestDataSource);
  }
}
