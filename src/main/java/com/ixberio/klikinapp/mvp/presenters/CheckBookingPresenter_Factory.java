/*
 * Builds CheckBookingPresenter instances through Dagger's Factory interface. get() asks both
 * providers for their values on each call and hands them to the constructor. create wraps a pair
 * of providers in a new factory, and newCheckBookingPresenter skips the providers and calls the
 * constructor with already-resolved arguments.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBookingPresenter_Factory implements Factory<CheckBookingPresenter> {
  private final Provider<CreateBookingUsecase> createBookingUsecaseProvider;

  private final Provider<Context> contextProvider;

  public CheckBookingPresenter_Factory(
      Provider<CreateBookingUsecase> createBookingUsecaseProvider,
      Provider<Context> contextProvider) {
    this.createBookingUsecaseProvider = createBookingUsecaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckBookingPresenter get() {
    // Constructs a new presenter on every call, so callers that need one shared instance must keep
    // the result themselves.
    return new CheckBookingPresenter(
        createBookingUsecaseProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor for code that holds only the two providers.
   */
  public static CheckBookingPresenter_Factory create(
      Provider<CreateBookingUsecase> createBookingUsecaseProvider,
      Provider<Context> contextProvider) {
    return new CheckBookingPresenter_Factory(createBookingUsecaseProvider, contextProvider);
  }

  /** Proxies {@link CheckBookingPresenter#CheckBookingPresenter(CreateBookingUsecase, Context)}. */
  public static CheckBookingPresenter newCheckBookingPresenter(
      CreateBookingUsecase createBookingUsecase, Context context) {
    return new CheckBookingPresenter(createBookingUsecase, context);
  }
}
