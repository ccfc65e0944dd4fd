/*
 * Loads one commerce's booking configuration from the injected BookingsRepository; the returned
 * Observable is subscribed on the io scheduler and delivers its BookingConfigDTO on the Android
 * main thread.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetBookingConfigUsecase implements Usecase<BookingConfigDTO> {

    BookingsRepository mBookingsRepository;

    @Inject
    public GetBookingConfigUsecase(BookingsRepository repository) {
        mBookingsRepository = repository;
    }

    /**
     * The commerce id goes to getConfig unchanged; the two scheduler calls only wrap the
     * repository's Observable.
     */
    public Observable<BookingConfigDTO> execute(String commerceId) {
        return mBookingsRepository.getConfig(commerceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BookingConfigDTO> execute() {
        return null;
    }

}
