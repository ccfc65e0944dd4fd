/*
 * Dagger factory for GetSurveyUsecase that holds a Provider of NotificationsRepository. get()
 * resolves a repository and returns a new use case each call. Static helpers build the factory or
 * the use case.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveyUsecase_Factory implements Factory<GetSurveyUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public GetSurveyUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSurveyUsecase get() {
    // Nothing is cached, so a fresh GetSurveyUsecase is produced on every get().
    return new GetSurveyUsecase(repositoryProvider.get());
  }

  public static GetSurveyUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new GetSurveyUsecase_Factory(repositoryProvider);
  }

  /**
   * This constructs the use case from a repository that is already in hand.
   */
  public static GetSurveyUsecase newGetSurveyUsecase(NotificationsRepository repository) {
    return new GetSurveyUsecase(repository);
  }
}
