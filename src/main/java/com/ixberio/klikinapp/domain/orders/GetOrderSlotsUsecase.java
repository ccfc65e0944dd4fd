/*
 * Requests the OrderSlotsDTO for an order type and date from OrdersRepository and returns the
 * Observable scheduled to subscribe on io and deliver on the Android main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrderSlotsUsecase implements Usecase<OrderSlotsDTO> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetOrderSlotsUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * type and date are passed on as given, in that order, to getSlots.
     */
    public Observable<OrderSlotsDTO> execute(String type, String date) {
        return mOrdersRepository.getSlots(type, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrderSlotsDTO> execute() {
        return null;
    }

}
