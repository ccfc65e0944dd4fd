/*
 * Dagger factory for SendSurveyUsecase that holds a Provider of NotificationsRepository. get()
 * resolves a repository per call and builds a new use case. Static helpers create the factory or
 * the use case.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSurveyUsecase_Factory implements Factory<SendSurveyUsecase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public SendSurveyUsecase_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendSurveyUsecase get() {
    // A new instance is returned on every call, with no caching in this factory.
    return new SendSurveyUsecase(repositoryProvider.get());
  }

  public static SendSurveyUsecase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new SendSurveyUsecase_Factory(repositoryProvider);
  }

  /**
   * This builds the use case from an existing repository and bypasses the provider.
   */
  public static SendSurveyUsecase newSendSurveyUsecase(NotificationsRepository repository) {
    return new SendSurveyUsecase(repository);
  }
}
