/*
 * Supplies PromotionsRepositoryFactory objects to Dagger through its Factory interface. The
 * constructor or create stores two providers. Each get call pulls one REST and one mock promotions
 * data source from them and passes both to the PromotionsRepositoryFactory constructor, REST
 * first. newPromotionsRepositoryFactory skips the providers for callers that already hold both
 * data sources.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PromotionsMockDataSource;
import com.ixberio.klikinapp.model.rest.datasources.PromotionsRestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsRepositoryFactory_Factory implements Factory<PromotionsRepositoryFactory> {
  /**
   * Asked for a new value on every get call; nothing is cached in this class.
   */
  private final Provider<PromotionsRestDataSource> restDataSourceProvider;

  private final Provider<PromotionsMockDataSource> mockDataSourceProvider;

  public PromotionsRepositoryFactory_Factory(
      Provider<PromotionsRestDataSource> restDataSourceProvider,
      Provider<PromotionsMockDataSource> mockDataSourceProvider) {
    this.restDataSourceProvider = restDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  /**
   * Builds a fresh instance on each call, so any one-instance scoping has to be applied by
   * whatever holds this factory.
   */
  @Override
  public PromotionsRepositoryFactory get() {
    return new PromotionsRepositoryFactory(restDataSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static PromotionsRepositoryFactory_Factory create(
      Provider<PromotionsRestDataSource> restDataSourceProvider,
      Provider<PromotionsMockDataSource> mockDataSourceProvider) {
    return new PromotionsRepositoryFactory_Factory(restDataSourceProvider, mockDataSourceProvider);
  }

  public static PromotionsRepositoryFactory newPromotionsRepositoryFactory(
      PromotionsRestDataSource restDataSource,
      PromotionsMockDataSource mockDataSource) {
    return new PromotionsRepositoryFactory(restDataSource, mockDataSource);
  }
}
