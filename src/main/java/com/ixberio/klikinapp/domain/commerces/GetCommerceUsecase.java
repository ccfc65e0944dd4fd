/*
 * Loads a single commerce from the commerces repository in one of five ways: by id, by id with a
 * customer, by id with a customer and configs, by an older id, or as an external commerce. Each
 * parameterised lookup forwards its arguments unchanged to the matching repository method. Each
 * one subscribes on the io scheduler and delivers its CommerceDTO on the Android main thread.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCommerceUsecase implements Usecase<CommerceDTO> {

    /**
     * Package-private rather than private, so classes in the same package can read or replace the
     * injected repository.
     */
    CommercesRepository mRepository;

    @Inject
    public GetCommerceUsecase(CommercesRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<CommerceDTO> execute() {
        // Returns null instead of an Observable; callers must use one of the parameterised
        // lookups.
        return null;
    }

    public Observable<CommerceDTO> execute(String id) {
        return this.mRepository.get(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<CommerceDTO> executeWithCustomer(String id, String customerId) {
        return this.mRepository.getWithCustomer(id, customerId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<CommerceDTO> executeWithCustomerAndConfigs(String id, String customerId) {
        return this.mRepository.getWithCustomerAndConfigs(id, customerId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<CommerceDTO> executeByOldId(String oldId) {
        // oldId goes to a separate repository method, getOld, not to get.
        return this.mRepository.getOld(oldId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<CommerceDTO> executeForExternal(String id) {
        return this.mRepository.getExternal(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
