/*
 * Dagger Factory for VerifyDiscountCodeUsecase. create wraps a PromotionsRepository provider, and
 * get builds a new use case from whatever repository the provider hands back on that call.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyDiscountCodeUsecase_Factory implements Factory<VerifyDiscountCodeUsecase> {
  /**
   * Queried on every get rather than once at construction.
   */
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  public VerifyDiscountCodeUsecase_Factory(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public VerifyDiscountCodeUsecase get() {
    return new VerifyDiscountCodeUsecase(promotionsRepositoryProvider.get());
  }

  public static VerifyDiscountCodeUsecase_Factory create(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    return new VerifyDiscountCodeUsecase_Factory(promotionsRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository already held, with no provider.
   */
  public static VerifyDiscountCodeUsecase newVerifyDiscountCodeUsecase(
      PromotionsRepository promotionsRepository) {
    return new VerifyDiscountCodeUsecase(promotionsRepository);
  }
}
