/*
 * Dagger factory for MyBookingsListPresenter that holds providers for the get-bookings and
 * cancel-booking use cases. get() resolves both providers on each call and passes their values, in
 * that order, to a new presenter. create builds a factory from providers, and
 * newMyBookingsListPresenter calls the constructor directly with ready instances.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.CancelBookingUsecase;
import com.ixberio.klikinapp.domain.bookings.GetBookingsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBookingsListPresenter_Factory
        implements Factory<MyBookingsListPresenter> {
    private final Provider<GetBookingsUsecase> getBookingsUsecaseProvider;
    private final Provider<CancelBookingUsecase> cancelBookingUsecaseProvider;

    public MyBookingsListPresenter_Factory(
            Provider<GetBookingsUsecase> getBookingsUsecaseProvider,
            Provider<CancelBookingUsecase> cancelBookingUsecaseProvider) {
        // The providers are only stored here; resolution waits until get(), so building the
        // factory creates no use case.
        this.getBookingsUsecaseProvider = getBookingsUsecaseProvider;
        this.cancelBookingUsecaseProvider = cancelBookingUsecaseProvider;
    }

    @Override
    public MyBookingsListPresenter get() {
        // Each call returns a distinct presenter; whether the use cases are shared depends on the
        // providers' own bindings.
        return new MyBookingsListPresenter(
                getBookingsUsecaseProvider.get(), cancelBookingUsecaseProvider.get());
    }

    public static MyBookingsListPresenter_Factory create(
            Provider<GetBookingsUsecase> getBookingsUsecaseProvider,
            Provider<CancelBookingUsecase> cancelBookingUsecaseProvider) {
        return new MyBookingsListPresenter_Factory(
                getBookingsUsecaseProvider, cancelBookingUsecaseProvider);
    }

    /**
     * Proxies {@link MyBookingsListPresenter#MyBookingsListPresenter(GetBookingsUsecase, CancelBookingUsecase)}.
     */
    public static MyBookingsListPresenter newMyBookingsListPresenter(
            GetBookingsUsecase getBookingsUsecase,
            CancelBookingUsecase cancelBookingUsecase) {
        return new MyBookingsListPresenter(getBookingsUsecase, cancelBookingUsecase);
    }
}
