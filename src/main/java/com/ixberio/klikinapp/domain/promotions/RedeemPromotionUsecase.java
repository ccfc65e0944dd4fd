/*
 * Sends three kinds of writes to PromotionsRepository through overloads of execute chosen by
 * argument type. A PromotionRequestDTO redeems a promotion, a CouponRequestDTO creates a coupon,
 * and a CouponDTO redeems an existing coupon. Each overload runs its call on an IO thread and
 * emits the result on the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedeemPromotionUsecase implements Usecase<PromotionDTO> {

    PromotionsRepository mRepository;

    @Inject
    public RedeemPromotionUsecase(PromotionsRepository repository) {
        this.mRepository = repository;
    }

    /**
     * The compiler picks among the three overloads by static type. A bare execute(null) is
     * therefore ambiguous and will not compile, so callers must pass a typed reference or a cast.
     */
    public Observable<PromotionDTO> execute(PromotionRequestDTO request) {
        return mRepository.redeem(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits a CouponDTO even though the class is typed on PromotionDTO, because the overload, not
     * the Usecase type, sets the return type.
     */
    public Observable<CouponDTO> execute(CouponRequestDTO request) {
        return mRepository.createCoupon(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Passes the whole coupon to redeemCoupon and emits the CouponDTO the repository returns.
     */
    public Observable<CouponDTO> execute(CouponDTO couponToRedeem) {
        return mRepository.redeemCoupon(couponToRedeem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so callers must use one of the typed overloads.
     */
    @Override
    public Observable<PromotionDTO> execute() {
        return null;
    }
}
