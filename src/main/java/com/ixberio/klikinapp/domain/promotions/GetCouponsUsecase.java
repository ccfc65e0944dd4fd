/*
 * Loads a customer's coupons as a list from PromotionsRepository. The repository runs on an IO
 * thread, and the list is delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCouponsUsecase implements Usecase<List<CouponDTO>> {

    private PromotionsRepository mRepository;

    @Inject
    public GetCouponsUsecase(PromotionsRepository repository) {
        this.mRepository = repository;
    }

    /**
     * The customer id passes through untouched, and any repository error reaches onError on the
     * main thread.
     */
    public Observable<List<CouponDTO>> execute(String customerId) {
        return mRepository.getCoupons(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so only the customer-id overload yields a stream.
     */
    @Override
    public Observable<List<CouponDTO>> execute() {
        return null;
    }
}
