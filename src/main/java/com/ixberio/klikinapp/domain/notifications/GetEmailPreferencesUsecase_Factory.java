/*
 * Dagger factory for GetEmailPreferencesUsecase that holds a Provider of NotificationsRepository.
 * get() resolves a repository on every call and wraps it in a new use case. Static helpers
 * construct either the factory or the use case.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailPreferencesUsecase_Factory implements Factory<GetEmailPreferencesUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public GetEmailPreferencesUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEmailPreferencesUsecase get() {
    // Instances are never reused by this factory, and repository sharing is decided by the
    // provider's scope.
    return new GetEmailPreferencesUsecase(repositoryProvider.get());
  }

  public static GetEmailPreferencesUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new GetEmailPreferencesUsecase_Factory(repositoryProvider);
  }

  /**
   * This builds the use case straight from a repository, skipping provider lookup.
   */
  public static GetEmailPreferencesUsecase newGetEmailPreferencesUsecase(NotificationsRepository repository) {
    return new GetEmailPreferencesUsecase(repository);
  }
}
