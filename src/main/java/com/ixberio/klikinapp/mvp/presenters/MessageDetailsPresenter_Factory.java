/*
 * Builds MessageDetailsPresenter for Dagger. get() takes a ReadMessageUsecase from the provider on
 * each call. create() wraps a provider in a new factory, and newMessageDetailsPresenter takes the
 * use case directly.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.notifications.ReadMessageUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsPresenter_Factory implements Factory<MessageDetailsPresenter> {
  /**
   * The provider is held rather than the use case, so the use case is resolved at each get() call.
   */
  private final Provider<ReadMessageUsecase> readMessageUsecaseProvider;

  public MessageDetailsPresenter_Factory(Provider<ReadMessageUsecase> readMessageUsecaseProvider) {
    this.readMessageUsecaseProvider = readMessageUsecaseProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    return new MessageDetailsPresenter(readMessageUsecaseProvider.get());
  }

  public static MessageDetailsPresenter_Factory create(
      Provider<ReadMessageUsecase> readMessageUsecaseProvider) {
    return new MessageDetailsPresenter_Factory(readMessageUsecaseProvider);
  }

  public static MessageDetailsPresenter newMessageDetailsPresenter(
      ReadMessageUsecase readMessageUsecase) {
    return new MessageDetailsPresenter(readMessageUsecase);
  }
}
