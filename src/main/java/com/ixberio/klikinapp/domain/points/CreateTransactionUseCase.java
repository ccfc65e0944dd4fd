/*
 * Creates a points transaction through the repository and emits the PointsTransactionDTO it
 * returns. The repository's Observable subscribes on the io scheduler and delivers its results on
 * the Android main thread.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateTransactionUseCase implements Usecase<PointsTransactionDTO> {

    /**
     * Set once by the injected constructor and used by execute with a DTO.
     */
    PointsRepository mRepository;

    @Inject
    public CreateTransactionUseCase(PointsRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<PointsTransactionDTO> execute() {
        return null;
    }

    /**
     * The given DTO is passed on unchanged; the emitted DTO is whatever the repository returns,
     * which need not be the same object.
     */
    public Observable<PointsTransactionDTO> execute(PointsTransactionDTO dto) {
        return mRepository.createTransaction(dto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
