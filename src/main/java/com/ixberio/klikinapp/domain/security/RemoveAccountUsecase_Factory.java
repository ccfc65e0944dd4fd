/*
 * Provides RemoveAccountUsecase instances for dependency injection, each wired to a
 * SecurityRepository taken from the held provider when a use case is requested.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAccountUsecase_Factory implements Factory<RemoveAccountUsecase> {
  /**
   * Consulted on each get() rather than once, so repository sharing follows the provider's
   * scoping.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public RemoveAccountUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public RemoveAccountUsecase get() {
    // Each call yields a separate RemoveAccountUsecase; nothing is cached.
    return new RemoveAccountUsecase(securityRepositoryProvider.get());
  }

  public static RemoveAccountUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new RemoveAccountUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Builds the use case directly from a supplied repository, without a provider.
   */
  public static RemoveAccountUsecase newRemoveAccountUsecase(SecurityRepository securityRepository) {
    return new RemoveAccountUsecase(securityRepository);
  }
}
