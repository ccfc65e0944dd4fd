/*
 * Sends a whitelabel login transaction to the points repository. The returned Observable
 * subscribes on the io scheduler and delivers its notifications on the Android main thread.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddWhiteLabelLoginTransactionUsecase implements Usecase<Void> {

    /**
     * Set once by the injected constructor and read by each call to execute with a DTO.
     */
    PointsRepository mRepository;

    @Inject
    public AddWhiteLabelLoginTransactionUsecase(PointsRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<Void> execute() {
        return null;
    }

    /**
     * The DTO goes to the repository unchanged; the repository method runs on the caller's thread,
     * and only the subscription moves to io.
     */
    public Observable<Void> execute(WhiteLabelLoginTransactionDTO dto) {
        return mRepository.addWhiteLabelLoginTransaction(dto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
