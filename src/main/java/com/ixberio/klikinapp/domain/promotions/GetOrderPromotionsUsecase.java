/*
 * Retrieves the list of order promotions for a commerce and a customer from PromotionsRepository.
 * The query runs on an IO thread, and the list is emitted on the Android main thread.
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

public class GetOrderPromotionsUsecase implements Usecase<List<PromotionDTO>> {

    PromotionsRepository mRepository;

    @Inject
    public GetOrderPromotionsUsecase(PromotionsRepository promotionsRepository) {
        mRepository = promotionsRepository;
    }

    /**
     * Unlike most use cases in this package, the entry point is named rather than an execute
     * overload. Both ids go to the repository in commerce-then-customer order.
     */
    public Observable<List<PromotionDTO>> executeByCommerceAndCustomer(String commerceId, String customerId) {
        return mRepository.getOrderPromotions(commerceId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so callers must use executeByCommerceAndCustomer.
     */
    @Override
    public Observable<List<PromotionDTO>> execute() {
        return null;
    }
}
