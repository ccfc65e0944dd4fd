/*
 * Requests the promotion discounts that apply to an order from PromotionsRepository. The
 * repository call runs on an IO thread, and the OrderPromotionDiscountsDTO arrives on the Android
 * main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrderPromotionDiscountsUsecase implements Usecase<OrderPromotionDiscountsDTO> {

    private PromotionsRepository mRepository;

    @Inject
    public GetOrderPromotionDiscountsUsecase(PromotionsRepository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Returns an empty Observable. It completes at once without emitting, so subscribers get
     * onCompleted and no discounts.
     */
    @Override
    public Observable<OrderPromotionDiscountsDTO> execute() {
        return Observable.empty();
    }

    /**
     * The whole order object goes to the repository, which computes the discounts from it.
     */
    public Observable<OrderPromotionDiscountsDTO> execute(OrderDTO order) {
        return mRepository.getPromotionDiscounts(order)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
