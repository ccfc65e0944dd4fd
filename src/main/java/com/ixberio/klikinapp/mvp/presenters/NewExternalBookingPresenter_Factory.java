/*
 * Builds NewExternalBookingPresenter instances by pulling the booking use case and the Context
 * from the two providers it holds.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewExternalBookingPresenter_Factory implements Factory<NewExternalBookingPresenter> {
  private final Provider<CreateBookingUsecase> createBookingUsecaseProvider;
  private final Provider<Context> contextProvider;

  public NewExternalBookingPresenter_Factory(
      Provider<CreateBookingUsecase> createBookingUsecaseProvider,
      Provider<Context> contextProvider) {
    this.createBookingUsecaseProvider = createBookingUsecaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewExternalBookingPresenter get() {
    // Each call asks both providers again and returns a new presenter, so no instance is shared
    // between calls.
    return new NewExternalBookingPresenter(createBookingUsecaseProvider.get(), contextProvider.get());
  }

  public static NewExternalBookingPresenter_Factory create(
      Provider<CreateBookingUsecase> createBookingUsecaseProvider,
      Provider<Context> contextProvider) {
    return new NewExternalBookingPresenter_Factory(createBookingUsecaseProvider, contextProvider);
  }

  /**
   * Builds a presenter directly from ready-made arguments, without going through any provider.
   */
  public static NewExternalBookingPresenter newNewExternalBookingPresenter(
      CreateBookingUsecase createBookingUsecase, Context context) {
    return new NewExternalBookingPresenter(createBookingUsecase, context);
  }
}
