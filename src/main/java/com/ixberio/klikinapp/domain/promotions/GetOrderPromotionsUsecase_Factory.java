/*
 * Dagger Factory for GetOrderPromotionsUsecase. create wraps a provider, and get builds a new use
 * case around the repository that the provider supplies on that call.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderPromotionsUsecase_Factory implements Factory<GetOrderPromotionsUsecase> {
  /**
   * Called on every get, so each new use case receives whatever repository the provider returns
   * then.
   */
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  public GetOrderPromotionsUsecase_Factory(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetOrderPromotionsUsecase get() {
    return new GetOrderPromotionsUsecase(promotionsRepositoryProvider.get());
  }

  public static GetOrderPromotionsUsecase_Factory create(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    return new GetOrderPromotionsUsecase_Factory(promotionsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository passed in directly, with no provider.
   */
  public static GetOrderPromotionsUsecase newGetOrderPromotionsUsecase(
      PromotionsRepository promotionsRepository) {
    return new GetOrderPromotionsUsecase(promotionsRepository);
  }
}
