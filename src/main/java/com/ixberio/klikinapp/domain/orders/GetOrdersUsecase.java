/*
 * Loads the list of orders belonging to one customer from OrdersRepository. The returned
 * Observable's subscription runs on the io scheduler and the list is delivered on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrdersUsecase implements Usecase<List<OrderDTO>> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetOrdersUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * The customer id is handed to getByCustomer unchanged.
     */
    public Observable<List<OrderDTO>> executeByCustomer(String customerId) {
        return mOrdersRepository.getByCustomer(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<OrderDTO>> execute() {
        return null;
    }

}
