/*
 * Fetches the OrderConfigDTO for an order type from OrdersRepository. The returned Observable's
 * subscription runs on the io scheduler and its emissions reach subscribers on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrderConfigUsecase implements Usecase<OrderConfigDTO> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetOrderConfigUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * The repository call is made immediately on the calling thread; only its subscription is
     * moved.
     */
    public Observable<OrderConfigDTO> execute(String type) {
        return mOrdersRepository.getConfig(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrderConfigDTO> execute() {
        return null;
    }

}
