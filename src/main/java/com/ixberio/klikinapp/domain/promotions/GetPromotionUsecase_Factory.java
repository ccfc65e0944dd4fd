/*
 * Dagger Factory for GetPromotionUsecase. Each get asks the stored provider for a repository and
 * returns a new use case built from it.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromotionUsecase_Factory implements Factory<GetPromotionUsecase> {
  /**
   * Consulted on every get rather than cached.
   */
  private final Provider<PromotionsRepository> repositoryProvider;

  public GetPromotionUsecase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromotionUsecase get() {
    return new GetPromotionUsecase(repositoryProvider.get());
  }

  public static GetPromotionUsecase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new GetPromotionUsecase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from an existing repository, bypassing the provider.
   */
  public static GetPromotionUsecase newGetPromotionUsecase(PromotionsRepository repository) {
    return new GetPromotionUsecase(repository);
  }
}
