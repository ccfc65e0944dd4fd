/*
 * Loads the products of one category within a commerce from OrdersRepository. The returned
 * Observable's subscription runs on the io scheduler and the list reaches subscribers on the
 * Android main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetProductsByCategoryUsecase implements Usecase<List<ProductDTO>> {

    OrdersRepository mOrdersRepository;

    @Inject
    public GetProductsByCategoryUsecase(OrdersRepository repository) {
        mOrdersRepository = repository;
    }

    /**
     * commerceId comes first and categoryId second, matching getProductsByCategory.
     */
    public Observable<List<ProductDTO>> execute(String commerceId, String categoryId) {
        return mOrdersRepository.getProductsByCategory(commerceId, categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ProductDTO>> execute() {
        return null;
    }

}
