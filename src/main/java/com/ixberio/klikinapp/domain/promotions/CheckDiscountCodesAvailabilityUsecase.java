/*
 * Asks PromotionsRepository whether a commerce has discount codes available and hands back its
 * Boolean stream. The repository call runs on an IO thread, and the answer reaches subscribers on
 * the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckDiscountCodesAvailabilityUsecase implements Usecase<Boolean> {

    private PromotionsRepository mPromotionsRepository;

    @Inject
    public CheckDiscountCodesAvailabilityUsecase(PromotionsRepository promotionsRepository) {
        mPromotionsRepository = promotionsRepository;
    }

    /**
     * subscribeOn moves the subscription and the repository work onto an IO thread even though it
     * comes after observeOn. observeOn then delivers the Boolean, or any error, on the main
     * thread.
     */
    public Observable<Boolean> execute(String commerceId) {
        return mPromotionsRepository.areDiscountCodesAvailable(commerceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Usecase requires this form, but it returns null, so callers must pass a commerce id to the
     * overload above.
     */
    @Override
    public Observable<Boolean> execute() {
        return null;
    }

}
