/*
 * Dagger Factory for GetOrderPromotionDiscountsUsecase. create keeps a PromotionsRepository
 * provider, and every get asks it for a repository and constructs a fresh use case.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderPromotionDiscountsUsecase_Factory implements Factory<GetOrderPromotionDiscountsUsecase> {
  /**
   * Queried on each get, so the repository binding, not this factory, decides whether use cases
   * share a repository.
   */
  private final Provider<PromotionsRepository> mPromotionsRepositoryProvider;

  public GetOrderPromotionDiscountsUsecase_Factory(
      Provider<PromotionsRepository> mPromotionsRepositoryProvider) {
    this.mPromotionsRepositoryProvider = mPromotionsRepositoryProvider;
  }

  @Override
  public GetOrderPromotionDiscountsUsecase get() {
    return new GetOrderPromotionDiscountsUsecase(mPromotionsRepositoryProvider.get());
  }

  public static GetOrderPromotionDiscountsUsecase_Factory create(
      Provider<PromotionsRepository> mPromotionsRepositoryProvider) {
    return new GetOrderPromotionDiscountsUsecase_Factory(mPromotionsRepositoryProvider);
  }

  /**
   * Creates the use case directly from a repository the caller already holds.
   */
  public static GetOrderPromotionDiscountsUsecase newGetOrderPromotionDiscountsUsecase(
      PromotionsRepository mPromotionsRepository) {
    return new GetOrderPromotionDiscountsUsecase(mPromotionsRepository);
  }
}
