/*
 * Creates RememberPasswordUsecase instances for dependency injection, pulling a SecurityRepository
 * from the stored provider each time one is built.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RememberPasswordUsecase_Factory implements Factory<RememberPasswordUsecase> {
  /**
   * Queried on every get(), so the provider's scope decides whether these use cases share a
   * repository instance.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public RememberPasswordUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public RememberPasswordUsecase get() {
    // Returns a new use case per call; no instance is kept between calls.
    return new RememberPasswordUsecase(securityRepositoryProvider.get());
  }

  public static RememberPasswordUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new RememberPasswordUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing the provider.
   */
  public static RememberPasswordUsecase newRememberPasswordUsecase(
      SecurityRepository securityRepository) {
    return new RememberPasswordUsecase(securityRepository);
  }
}
