/*
 * Dagger Factory that builds CheckDiscountCodesAvailabilityUsecase. create wraps a
 * PromotionsRepository provider, and each get call asks that provider for a repository and
 * constructs a new use case from it.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDiscountCodesAvailabilityUsecase_Factory implements Factory<CheckDiscountCodesAvailabilityUsecase> {
  /**
   * The provider is asked on every get, not once at construction, so the repository binding
   * decides whether instances share one repository.
   */
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  public CheckDiscountCodesAvailabilityUsecase_Factory(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public CheckDiscountCodesAvailabilityUsecase get() {
    return new CheckDiscountCodesAvailabilityUsecase(promotionsRepositoryProvider.get());
  }

  public static CheckDiscountCodesAvailabilityUsecase_Factory create(
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    return new CheckDiscountCodesAvailabilityUsecase_Factory(promotionsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, with no provider involved.
   */
  public static CheckDiscountCodesAvailabilityUsecase newCheckDiscountCodesAvailabilityUsecase(
      PromotionsRepository promotionsRepository) {
    return new CheckDiscountCodesAvailabilityUsecase(promotionsRepository);
  }
}
