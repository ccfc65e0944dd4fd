/*
 * Dagger factory for SetDeviceUsecase. get() obtains a NotificationsRepository from the provider
 * each time and wraps it in a new use case. create and newSetDeviceUsecase provide provider-based
 * and direct construction.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeviceUsecase_Factory implements Factory<SetDeviceUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public SetDeviceUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDeviceUsecase get() {
    // A fresh use case is built per call, and the provider decides repository reuse.
    return new SetDeviceUsecase(repositoryProvider.get());
  }

  public static SetDeviceUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new SetDeviceUsecase_Factory(repositoryProvider);
  }

  /**
   * This is the direct path for callers that already hold a repository.
   */
  public static SetDeviceUsecase newSetDeviceUsecase(NotificationsRepository repository) {
    return new SetDeviceUsecase(repository);
  }
}
