/*
 * Supplies HowToGetKliksPresenter for Dagger by holding providers for the points and booking
 * config use cases and passing their values, in that order, to the constructor on each get();
 * create builds the factory from providers, and newHowToGetKliksPresenter bypasses providers with
 * ready values.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.GetBookingConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToGetKliksPresenter_Factory implements Factory<HowToGetKliksPresenter> {
  private final Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider;

  private final Provider<GetBookingConfigUsecase> getBookingConfigUsecaseProvider;

  public HowToGetKliksPresenter_Factory(
      Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider,
      Provider<GetBookingConfigUsecase> getBookingConfigUsecaseProvider) {
    this.getPointsConfigUsecaseProvider = getPointsConfigUsecaseProvider;
    this.getBookingConfigUsecaseProvider = getBookingConfigUsecaseProvider;
  }

  @Override
  public HowToGetKliksPresenter get() {
    return new HowToGetKliksPresenter(
        getPointsConfigUsecaseProvider.get(), getBookingConfigUsecaseProvider.get());
  }

  public static HowToGetKliksPresenter_Factory create(
      Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider,
      Provider<GetBookingConfigUsecase> getBookingConfigUsecaseProvider) {
    return new HowToGetKliksPresenter_Factory(
        getPointsConfigUsecaseProvider, getBookingConfigUsecaseProvider);
  }

  public static HowToGetKliksPresenter newHowToGetKliksPresenter(
      GetPointsConfigUsecase getPointsConfigUsecase,
      GetBookingConfigUsecase getBookingConfigUsecase) {
    return new HowToGetKliksPresenter(getPointsConfigUsecase, getBookingConfigUsecase);
  }
}
