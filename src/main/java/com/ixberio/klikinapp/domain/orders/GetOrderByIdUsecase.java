/*
 * Looks up a single order by its id through OrdersRepository and returns it as an Observable
 * subscribed on the io scheduler and observed on the Android main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrderByIdUsecase implements Usecase<OrderDTO> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetOrderByIdUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * The id passes through unchanged; any validation is left to the repository.
     */
    public Observable<OrderDTO> execute(String id) {
        return mOrdersRepository.getById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OrderDTO> execute() {
        return null;
    }

}
