/*
 * Dagger Factory for GetCouponsUsecase. Each get pulls a repository from the stored provider and
 * wraps it in a new use case.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponsUsecase_Factory implements Factory<GetCouponsUsecase> {
  /**
   * Consulted on every get rather than once.
   */
  private final Provider<PromotionsRepository> repositoryProvider;

  public GetCouponsUsecase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponsUsecase get() {
    return new GetCouponsUsecase(repositoryProvider.get());
  }

  public static GetCouponsUsecase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new GetCouponsUsecase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without a provider.
   */
  public static GetCouponsUsecase newGetCouponsUsecase(PromotionsRepository repository) {
    return new GetCouponsUsecase(repository);
  }
}
