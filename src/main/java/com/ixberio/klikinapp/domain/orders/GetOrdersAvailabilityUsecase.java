/*
 * Asks OrdersRepository for the OrdersAvailabilityDTO of an order type on a date and returns it as
 * an Observable subscribed on the io scheduler and observed on the Android main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrdersAvailabilityUsecase implements Usecase<OrdersAvailabilityDTO> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetOrdersAvailabilityUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * Arguments keep their order, type first and date second, matching getAvailability.
     */
    public Observable<OrdersAvailabilityDTO> execute(String type, String date) {
        return mOrdersRepository.getAvailability(type, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrdersAvailabilityDTO> execute() {
        return null;
    }

}
