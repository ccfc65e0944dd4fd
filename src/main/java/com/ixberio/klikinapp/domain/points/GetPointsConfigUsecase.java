/*
 * Fetches the points configuration of one commerce from the repository. The resulting Observable
 * subscribes on the io scheduler and delivers its results on the Android main thread.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPointsConfigUsecase implements Usecase<BookingConfigDTO> {

    /**
     * Set once by the injected constructor and read by execute with a commerce id.
     */
    PointsRepository mPointsRepository;

    @Inject
    public GetPointsConfigUsecase(PointsRepository repository) {
        mPointsRepository = repository;
    }

    @Override
    public Observable<BookingConfigDTO> execute() {
        return null;
    }

    /**
     * An overload, not an override: it returns Observable of PointsConfigDTO, a type that differs
     * from the interface's BookingConfigDTO argument. The commerce id goes to the repository
     * unchanged.
     */
    public Observable<PointsConfigDTO> execute(String commerceId) {
        return mPointsRepository.getConfig(commerceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
