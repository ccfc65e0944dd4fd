/*
 * Supplies GetLopdInfoUsecase instances for dependency injection, each built around a
 * SecurityRepository taken from the held provider.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLopdInfoUsecase_Factory implements Factory<GetLopdInfoUsecase> {
  /**
   * Queried on each get() rather than once at construction, so the provider's scope decides
   * whether instances share a repository.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public GetLopdInfoUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public GetLopdInfoUsecase get() {
    // Returns a new use case per call; no instance is kept.
    return new GetLopdInfoUsecase(securityRepositoryProvider.get());
  }

  public static GetLopdInfoUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new GetLopdInfoUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Builds a use case directly from a repository the caller already has, without going through a
   * provider.
   */
  public static GetLopdInfoUsecase newGetLopdInfoUsecase(SecurityRepository securityRepository) {
    return new GetLopdInfoUsecase(securityRepository);
  }
}
