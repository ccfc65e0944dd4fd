/*
 * Dagger factory for GetMessagesUsecase. get() obtains a NotificationsRepository from the provider
 * per call and creates a new use case. create and newGetMessagesUsecase offer provider-based and
 * direct construction.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesUsecase_Factory implements Factory<GetMessagesUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public GetMessagesUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessagesUsecase get() {
    // Each call constructs a new use case and queries the provider again.
    return new GetMessagesUsecase(repositoryProvider.get());
  }

  public static GetMessagesUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new GetMessagesUsecase_Factory(repositoryProvider);
  }

  /**
   * This bypasses the provider and uses the given repository directly.
   */
  public static GetMessagesUsecase newGetMessagesUsecase(NotificationsRepository repository) {
    return new GetMessagesUsecase(repository);
  }
}
