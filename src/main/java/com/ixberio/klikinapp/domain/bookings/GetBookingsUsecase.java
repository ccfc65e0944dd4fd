/*
 * Lists one customer's bookings from the injected BookingsRepository; callers use
 * executeByCustomer, whose Observable is subscribed on the io scheduler and delivers the list on
 * the Android main thread.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetBookingsUsecase implements Usecase<List<BookingDTO>> {

    BookingsRepository mBookingsRepository;

    @Inject
    public GetBookingsUsecase(BookingsRepository repository) {
        mBookingsRepository = repository;
    }

    /**
     * The customer id goes straight to getByCustomer; subscribeOn sets where subscription happens
     * even though it is placed after observeOn.
     */
    public Observable<List<BookingDTO>> executeByCustomer(String customerId) {
        return mBookingsRepository.getByCustomer(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<BookingDTO>> execute() {
        return null;
    }

}
