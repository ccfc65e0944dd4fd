/*
 * Dagger Factory for GetQrCodeUsecase. create wraps a PromotionsRepository provider, and get
 * builds a new use case from the repository it returns on that call.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrCodeUsecase_Factory implements Factory<GetQrCodeUsecase> {
  /**
   * Asked for a repository on every get, not once.
   */
  private final Provider<PromotionsRepository> repositoryProvider;

  public GetQrCodeUsecase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrCodeUsecase get() {
    return new GetQrCodeUsecase(repositoryProvider.get());
  }

  public static GetQrCodeUsecase_Factory create(Provider<PromotionsRepository> repositoryProvider) {
    return new GetQrCodeUsecase_Factory(repositoryProvider);
  }

  /**
   * Creates the use case from a repository already at hand, with no provider.
   */
  public static GetQrCodeUsecase newGetQrCodeUsecase(PromotionsRepository repository) {
    return new GetQrCodeUsecase(repository);
  }
}
