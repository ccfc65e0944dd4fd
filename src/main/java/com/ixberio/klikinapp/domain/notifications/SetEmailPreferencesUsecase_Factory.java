/*
 * Dagger factory for SetEmailPreferencesUsecase that holds a Provider of NotificationsRepository.
 * get() resolves a repository each time and wraps it in a new use case. The static methods build
 * either this factory or the use case directly.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailPreferencesUsecase_Factory implements Factory<SetEmailPreferencesUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public SetEmailPreferencesUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetEmailPreferencesUsecase get() {
    // No instance is cached here, so every get() constructs a new use case.
    return new SetEmailPreferencesUsecase(repositoryProvider.get());
  }

  public static SetEmailPreferencesUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new SetEmailPreferencesUsecase_Factory(repositoryProvider);
  }

  /**
   * This skips the provider and uses a repository that is already available.
   */
  public static SetEmailPreferencesUsecase newSetEmailPreferencesUsecase(NotificationsRepository repository) {
    return new SetEmailPreferencesUsecase(repository);
  }
}
