/*
 * Fetches the services a commerce offers from the injected BookingsRepository, wrapping the
 * repository's Observable so that subscription runs on the io scheduler and the list arrives on
 * the Android main thread.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetServicesUsecase implements Usecase<List<ServiceDTO>> {

    BookingsRepository mBookingsRepository;

    @Inject
    public GetServicesUsecase(BookingsRepository repository) {
        mBookingsRepository = repository;
    }

    /**
     * The commerce id goes to getServices unchanged; with observeOn, an error from the
     * repository's Observable also reaches subscribers on the main thread.
     */
    public Observable<List<ServiceDTO>> execute(String commerceId) {
        return mBookingsRepository.getServices(commerceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ServiceDTO>> execute() {
        return null;
    }

}
