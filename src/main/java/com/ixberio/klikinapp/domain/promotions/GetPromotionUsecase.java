/*
 * Looks up a single promotion by id through PromotionsRepository. It runs the lookup on an IO
 * thread and emits the PromotionDTO on the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPromotionUsecase implements Usecase<PromotionDTO> {

    PromotionsRepository mRepository;

    @Inject
    public GetPromotionUsecase(PromotionsRepository repository) {
        this.mRepository = repository;
    }

    /**
     * The id goes to the repository's getById as is, and failures surface through onError on the
     * main thread.
     */
    public Observable<PromotionDTO> execute(String id) {
        return mRepository.getById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so only the id overload produces a stream.
     */
    @Override
    public Observable<PromotionDTO> execute() {
        return null;
    }
}
