/*
 * Asks OrdersRepository for the DeliveryAreaDTO that matches an OrderAreaInfoDTO and returns it as
 * an Observable. Its subscription runs on the io scheduler and its emissions are observed on the
 * Android main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetDeliveryAreaUseCase implements Usecase<DeliveryAreaDTO> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetDeliveryAreaUseCase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * Subscribers receive items on the main thread; subscribeOn applies to the subscription
     * regardless of its place in the chain.
     */
    public Observable<DeliveryAreaDTO> execute(OrderAreaInfoDTO param) {
        return mOrdersRepository.getDeliveryArea(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DeliveryAreaDTO> execute() {
        return null;
    }

}
