/*
 * Dagger factory for ServicesPresenter. get() takes a use case from the provider on each call and
 * builds a new presenter. create() wraps the provider in a factory, and newServicesPresenter
 * builds a presenter from an instance the caller already has.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.GetServicesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {

  private final Provider<GetServicesUsecase> getServicesUsecaseProvider;

  public ServicesPresenter_Factory(Provider<GetServicesUsecase> getServicesUsecaseProvider) {
    this.getServicesUsecaseProvider = getServicesUsecaseProvider;
  }

  @Override
  public ServicesPresenter get() {
    // The provider is asked again for each presenter built.
    return new ServicesPresenter(getServicesUsecaseProvider.get());
  }

  public static ServicesPresenter_Factory create(
      Provider<GetServicesUsecase> getServicesUsecaseProvider) {
    return new ServicesPresenter_Factory(getServicesUsecaseProvider);
  }

  public static ServicesPresenter newServicesPresenter(GetServicesUsecase getServicesUsecase) {
    return new ServicesPresenter(getServicesUsecase);
  }
}
