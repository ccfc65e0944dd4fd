/*
 * Lists the promotions of one commerce via PromotionsRepository. The repository runs on an IO
 * thread, and the list is handed to subscribers on the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPromotionsUsecase implements Usecase<List<PromotionDTO>> {

    PromotionsRepository mRepository;

    @Inject
    public GetPromotionsUsecase(PromotionsRepository repository) {
        this.mRepository = repository;
    }

    /**
     * Takes only a commerce id, so the result is not filtered by customer. subscribeOn places the
     * query on IO despite following observeOn.
     */
    public Observable<List<PromotionDTO>> executeByCommerce(String commerceId) {
        return mRepository.getByCommerce(commerceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so callers must use executeByCommerce.
     */
    @Override
    public Observable<List<PromotionDTO>> execute() {
        return null;
    }
}
