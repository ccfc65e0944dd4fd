/*
 * Builds RefreshTokenUsecase instances for dependency injection, fetching the SecurityRepository
 * from the stored provider whenever a new use case is requested.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUsecase_Factory implements Factory<RefreshTokenUsecase> {
  /**
   * Asked for a repository on each get(), so the provider's scope decides whether refresh use
   * cases share one.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public RefreshTokenUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public RefreshTokenUsecase get() {
    // Every call produces a fresh use case instead of a cached one.
    return new RefreshTokenUsecase(securityRepositoryProvider.get());
  }

  public static RefreshTokenUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new RefreshTokenUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case without a provider.
   */
  public static RefreshTokenUsecase newRefreshTokenUsecase(SecurityRepository securityRepository) {
    return new RefreshTokenUsecase(securityRepository);
  }
}
