/*
 * Dagger factory for GetExternalCommerceUseCase: it holds a Provider of ThirdPartiesRepository,
 * and on each get() it asks that provider for a repository and builds a new use case around it.
 */
package com.ixberio.klikinapp.domain.thirdparties;

import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExternalCommerceUseCase_Factory implements Factory<GetExternalCommerceUseCase> {
  private final Provider<ThirdPartiesRepository> thirdPartiesRepositoryProvider;

  public GetExternalCommerceUseCase_Factory(
      Provider<ThirdPartiesRepository> thirdPartiesRepositoryProvider) {
    this.thirdPartiesRepositoryProvider = thirdPartiesRepositoryProvider;
  }

  @Override
  public GetExternalCommerceUseCase get() {
    // This class keeps no instance, so every get() yields a fresh use case. The repository it
    // receives can still be the same one each time, because AppModule binds it as a singleton.
    return new GetExternalCommerceUseCase(thirdPartiesRepositoryProvider.get());
  }

  public static GetExternalCommerceUseCase_Factory create(
      Provider<ThirdPartiesRepository> thirdPartiesRepositoryProvider) {
    return new GetExternalCommerceUseCase_Factory(thirdPartiesRepositoryProvider);
  }

  /**
   * Static path that builds the use case from a repository handed in directly, bypassing the
   * Provider.
   */
  public static GetExternalCommerceUseCase newGetExternalCommerceUseCase(
      ThirdPartiesRepository thirdPartiesRepository) {
    return new GetExternalCommerceUseCase(thirdPartiesRepository);
  }
}
