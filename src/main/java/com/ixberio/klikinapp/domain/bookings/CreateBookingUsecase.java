/*
 * Creates bookings through the injected BookingsRepository by one of two routes:
 * execute(BookingDTO) calls create, and executeForExternal calls createExternal. Both hand back
 * the repository's Observable with subscription moved to the io scheduler and emissions observed
 * on the Android main thread.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateBookingUsecase implements Usecase<BookingDTO> {

    BookingsRepository mBookingsRepository;

    @Inject
    public CreateBookingUsecase(BookingsRepository repository) {
        mBookingsRepository = repository;
    }

    public Observable<BookingDTO> execute(BookingDTO booking) {
        return mBookingsRepository.create(booking)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same threading as execute(BookingDTO); only the repository method differs, so callers choose
     * the route by choosing which of the two methods to call.
     */
    public Observable<BookingDTO> executeForExternal(BookingDTO booking) {
        return mBookingsRepository.createExternal(booking)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BookingDTO> execute() {
        return null;
    }

}
