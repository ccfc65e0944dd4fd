/*
 * Provides LogoutUsecase instances for dependency injection, each wired to a SecurityRepository
 * obtained from the held provider at creation time.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUsecase_Factory implements Factory<LogoutUsecase> {
  /**
   * Consulted on every get(), not once at construction, so repository sharing follows the
   * provider's scope.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public LogoutUsecase_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public LogoutUsecase get() {
    // Creates a new LogoutUsecase per request; no instance is reused.
    return new LogoutUsecase(securityRepositoryProvider.get());
  }

  public static LogoutUsecase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new LogoutUsecase_Factory(securityRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller supplies.
   */
  public static LogoutUsecase newLogoutUsecase(SecurityRepository securityRepository) {
    return new LogoutUsecase(securityRepository);
  }
}
