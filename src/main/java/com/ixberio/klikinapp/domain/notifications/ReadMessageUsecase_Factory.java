/*
 * Dagger factory for ReadMessageUsecase. get() draws a NotificationsRepository from the provider
 * on each call and wraps it in a new use case. create wraps a provider, and newReadMessageUsecase
 * builds directly from a repository.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadMessageUsecase_Factory implements Factory<ReadMessageUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public ReadMessageUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadMessageUsecase get() {
    // Whether repositories are shared between use cases depends on the provider's scope.
    return new ReadMessageUsecase(repositoryProvider.get());
  }

  public static ReadMessageUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new ReadMessageUsecase_Factory(repositoryProvider);
  }

  /**
   * This is the direct construction path and needs no provider.
   */
  public static ReadMessageUsecase newReadMessageUsecase(NotificationsRepository repository) {
    return new ReadMessageUsecase(repository);
  }
}
