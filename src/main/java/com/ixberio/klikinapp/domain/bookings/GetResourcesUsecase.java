/*
 * Fetches the resources of one service from the injected BookingsRepository, wrapping the
 * repository's Observable so that subscription runs on the io scheduler and the list arrives on
 * the Android main thread.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetResourcesUsecase implements Usecase<List<ResourceDTO>> {

    BookingsRepository mBookingsRepository;

    @Inject
    public GetResourcesUsecase(BookingsRepository repository) {
        mBookingsRepository = repository;
    }

    /**
     * Takes a service id, not a commerce id, and hands it to getResources unchanged.
     */
    public Observable<List<ResourceDTO>> execute(String serviceId) {
        return mBookingsRepository.getResources(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ResourceDTO>> execute() {
        return null;
    }

}
