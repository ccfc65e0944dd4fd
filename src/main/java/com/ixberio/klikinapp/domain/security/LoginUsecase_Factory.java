/*
 * Creates LoginUsecase instances for dependency injection, pulling a SecurityRepository from the
 * stored provider each time one is requested.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUsecase_Factory implements Factory<LoginUsecase> {
  /**
   * Read on every get(), so the provider's scope controls whether the created use cases share a
   * repository.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public LoginUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public LoginUsecase get() {
    // Builds a separate LoginUsecase on every call.
    return new LoginUsecase(securityRepositoryProvider.get());
  }

  public static LoginUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new LoginUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Builds a use case from an existing repository, with no provider involved.
   */
  public static LoginUsecase newLoginUsecase(SecurityRepository securityRepository) {
    return new LoginUsecase(securityRepository);
  }
}
