/*
 * Dagger Factory for RedeemPromotionUsecase. create stores a provider, and each get asks it for a
 * repository and constructs a new use case serving all three redeem paths.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemPromotionUsecase_Factory implements Factory<RedeemPromotionUsecase> {
  /**
   * Consulted on every get, so the repository binding decides whether use cases share a
   * repository.
   */
  private final Provider<PromotionsRepository> repositoryProvider;

  public RedeemPromotionUsecase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedeemPromotionUsecase get() {
    return new RedeemPromotionUsecase(repositoryProvider.get());
  }

  public static RedeemPromotionUsecase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new RedeemPromotionUsecase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository.
   */
  public static RedeemPromotionUsecase newRedeemPromotionUsecase(PromotionsRepository repository) {
    return new RedeemPromotionUsecase(repository);
  }
}
