/*
 * Supplies RegistrationUsecase instances for dependency injection, each built with a
 * SecurityRepository taken from the held provider when get() is called.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUsecase_Factory implements Factory<RegistrationUsecase> {
  /**
   * Read on every get(), so whether use cases share a repository depends on how the provider is
   * scoped.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public RegistrationUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public RegistrationUsecase get() {
    // Builds a new RegistrationUsecase on each call; none is cached.
    return new RegistrationUsecase(securityRepositoryProvider.get());
  }

  public static RegistrationUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new RegistrationUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, skipping the provider.
   */
  public static RegistrationUsecase newRegistrationUsecase(SecurityRepository securityRepository) {
    return new RegistrationUsecase(securityRepository);
  }
}
