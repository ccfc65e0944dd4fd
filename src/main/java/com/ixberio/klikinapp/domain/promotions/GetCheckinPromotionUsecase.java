/*
 * Fetches one check-in promotion for a commerce and a customer from PromotionsRepository. The
 * lookup runs on an IO thread, and the PromotionDTO is emitted on the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCheckinPromotionUsecase implements Usecase<PromotionDTO> {

    PromotionsRepository mPromotionsRepository;

    @Inject
    public GetCheckinPromotionUsecase(PromotionsRepository promotionsRepository) {
        mPromotionsRepository = promotionsRepository;
    }

    /**
     * Both ids reach the repository unchanged, commerce first and then customer. Swapping them at
     * a call site would still compile, since both are Strings.
     */
    public Observable<PromotionDTO> execute(String commerceId, String customerId) {
        return mPromotionsRepository.getCheckinPromotion(commerceId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so callers must use the two-id overload to get a stream.
     */
    @Override
    public Observable<PromotionDTO> execute() {
        return null;
    }
}
