/*
 * Dagger Factory for GetCheckinPromotionUsecase. create stores a PromotionsRepository provider,
 * and get builds a new use case around whatever repository the provider returns at that moment.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckinPromotionUsecase_Factory implements Factory<GetCheckinPromotionUsecase> {
  /**
   * Read on every get call, so each use case receives the provider's current repository rather
   * than one captured when the factory was made.
   */
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  public GetCheckinPromotionUsecase_Factory(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetCheckinPromotionUsecase get() {
    return new GetCheckinPromotionUsecase(promotionsRepositoryProvider.get());
  }

  public static GetCheckinPromotionUsecase_Factory create(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    return new GetCheckinPromotionUsecase_Factory(promotionsRepositoryProvider);
  }

  /**
   * Constructs the use case from a ready repository without going through a provider.
   */
  public static GetCheckinPromotionUsecase newGetCheckinPromotionUsecase(
      PromotionsRepository promotionsRepository) {
    return new GetCheckinPromotionUsecase(promotionsRepository);
  }
}
