/*
 * Supplies ReminderPresenter instances to Dagger, resolving the single RememberPasswordUsecase
 * provider on each get so that every call yields a new presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.security.RememberPasswordUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderPresenter_Factory implements Factory<ReminderPresenter> {
  private final Provider<RememberPasswordUsecase> rememberPasswordUsecaseProvider;

  public ReminderPresenter_Factory(Provider<RememberPasswordUsecase> rememberPasswordUsecaseProvider) {
    this.rememberPasswordUsecaseProvider = rememberPasswordUsecaseProvider;
  }

  @Override
  public ReminderPresenter get() {
    return new ReminderPresenter(rememberPasswordUsecaseProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on every call.
   */
  public static ReminderPresenter_Factory create(Provider<RememberPasswordUsecase> rememberPasswordUsecaseProvider) {
    return new ReminderPresenter_Factory(rememberPasswordUsecaseProvider);
  }

  /**
   * Builds the presenter directly from a use case that is already resolved.
   */
  public static ReminderPresenter newReminderPresenter(RememberPasswordUsecase rememberPasswordUsecase) {
    return new ReminderPresenter(rememberPasswordUsecase);
  }
}
