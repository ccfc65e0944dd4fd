/*
 * Fetches the catalogue categories of one commerce for a given type from OrdersRepository. The
 * returned Observable is subscribed on the io scheduler and observed on the Android main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMenuByCommerceUsecase implements Usecase<List<CatalogueCategoryDTO>> {

    @Inject
    OrdersRepository mOrdersRepository;

    @Inject
    public GetMenuByCommerceUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    public Observable<List<CatalogueCategoryDTO>> executeByCommerce(String commerceId, String type) {
        return mOrdersRepository.getMenu(commerceId, type, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CatalogueCategoryDTO>> execute() {
        return null;
    }

}
