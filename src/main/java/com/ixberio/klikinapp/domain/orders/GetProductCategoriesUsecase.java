/*
 * Fetches the product categories of one commerce for an order type from OrdersRepository. The list
 * comes back as an Observable subscribed on the io scheduler and observed on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetProductCategoriesUsecase implements Usecase<List<ProductCategoryDTO>> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetProductCategoriesUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * commerceId and type go to getCategoriesByCommerce in the same order; the repository call
     * itself runs on the calling thread.
     */
    public Observable<List<ProductCategoryDTO>> executeByCommerce(String commerceId, String type) {
        return mOrdersRepository.getCategoriesByCommerce(commerceId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ProductCategoryDTO>> execute() {
        return null;
    }

}
