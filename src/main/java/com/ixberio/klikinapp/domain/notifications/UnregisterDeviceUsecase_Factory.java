/*
 * Dagger factory for UnregisterDeviceUsecase. get() pulls a NotificationsRepository from the
 * provider per call and returns a new use case around it. create wraps a provider, and
 * newUnregisterDeviceUsecase constructs from a repository directly.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnregisterDeviceUsecase_Factory implements Factory<UnregisterDeviceUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public UnregisterDeviceUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnregisterDeviceUsecase get() {
    // The provider is asked again on every call, and its scope decides whether the same repository
    // is reused.
    return new UnregisterDeviceUsecase(repositoryProvider.get());
  }

  public static UnregisterDeviceUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new UnregisterDeviceUsecase_Factory(repositoryProvider);
  }

  /**
   * This is the provider-free construction path for callers holding a repository.
   */
  public static UnregisterDeviceUsecase newUnregisterDeviceUsecase(NotificationsRepository repository) {
    return new UnregisterDeviceUsecase(repository);
  }
}
