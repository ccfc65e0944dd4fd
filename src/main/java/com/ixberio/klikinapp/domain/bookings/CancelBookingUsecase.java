/*
 * Cancels a booking through the injected BookingsRepository and hands back the repository's
 * Observable, rescheduled so that subscription happens on the io scheduler and emissions are
 * delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelBookingUsecase implements Usecase<String> {

    BookingsRepository mBookingsRepository;

    @Inject
    public CancelBookingUsecase(BookingsRepository repository) {
        mBookingsRepository = repository;
    }

    /**
     * The id goes to cancelBooking unchanged; subscribers receive whatever String that Observable
     * emits.
     */
    public Observable<String> execute(String bookingId) {
        return mBookingsRepository.cancelBooking(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> execute() {
        return null;
    }

}
