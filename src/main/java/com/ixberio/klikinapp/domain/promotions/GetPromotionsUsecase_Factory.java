/*
 * Dagger Factory for GetPromotionsUsecase. create stores a provider, and get fetches a repository
 * from it and wraps it in a new use case each time.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromotionsUsecase_Factory implements Factory<GetPromotionsUsecase> {
  /**
   * Queried on every get, so repository sharing depends on its binding.
   */
  private final Provider<PromotionsRepository> repositoryProvider;

  public GetPromotionsUsecase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromotionsUsecase get() {
    return new GetPromotionsUsecase(repositoryProvider.get());
  }

  public static GetPromotionsUsecase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new GetPromotionsUsecase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository.
   */
  public static GetPromotionsUsecase newGetPromotionsUsecase(PromotionsRepository repository) {
    return new GetPromotionsUsecase(repository);
  }
}
