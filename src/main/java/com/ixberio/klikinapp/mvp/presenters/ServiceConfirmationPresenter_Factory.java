/*
 * Builds ServiceConfirmationPresenter objects for Dagger from a create-booking use case provider
 * and a Context provider. Both are resolved on each get, so every call gives a new presenter,
 * holding whatever Context the provider returns.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceConfirmationPresenter_Factory implements Factory<ServiceConfirmationPresenter> {
  private final Provider<CreateBookingUsecase> createBookingUsecaseProvider;
  private final Provider<Context> contextProvider;

  public ServiceConfirmationPresenter_Factory(Provider<CreateBookingUsecase> createBookingUsecaseProvider,
      Provider<Context> contextProvider) {
    this.createBookingUsecaseProvider = createBookingUsecaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceConfirmationPresenter get() {
    return new ServiceConfirmationPresenter(createBookingUsecaseProvider.get(), contextProvider.get());
  }

  /**
   * Wraps both providers in a new factory on every call.
   */
  public static ServiceConfirmationPresenter_Factory create(Provider<CreateBookingUsecase> createBookingUsecaseProvider, Provider<Context> contextProvider) {
    return new ServiceConfirmationPresenter_Factory(createBookingUsecaseProvider, contextProvider);
  }

  /**
   * Constructs the presenter directly from an already-resolved use case and Context, without
   * providers.
   */
  public static ServiceConfirmationPresenter newServiceConfirmationPresenter(CreateBookingUsecase createBookingUsecase, Context context) {
    return new ServiceConfirmationPresenter(createBookingUsecase, context);
  }
}
