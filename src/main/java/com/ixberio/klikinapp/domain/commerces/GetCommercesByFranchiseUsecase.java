/*
 * Lists the commerces of a franchise for a customer through the commerces repository. There are
 * three forms: plain, with an onlyAlcoholic flag, or with a map location. Each variant goes to its
 * own repository method, and each is subscribed on the io scheduler with the list delivered on the
 * Android main thread.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCommercesByFranchiseUsecase implements Usecase<List<CommerceDTO>> {

    CommercesRepository mRepository;

    @Inject
    public GetCommercesByFranchiseUsecase(CommercesRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<List<CommerceDTO>> execute() {
        // Returns null instead of an Observable; only the parameterised methods query the
        // repository.
        return null;
    }

    public Observable<List<CommerceDTO>> execute(String id, String customerId) {
        return this.mRepository.getByFranchise(id, customerId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * onlyAlcoholic selects a different repository overload; how the flag narrows the list is
     * decided by the repository, not here.
     */
    public Observable<List<CommerceDTO>> execute(String id, String customerId, boolean onlyAlcoholic) {
        return this.mRepository.getByFranchise(id, customerId, onlyAlcoholic).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The LatLng is passed to getByFranchiseAndLocation unchanged; no distance or ordering is
     * computed in this class.
     */
    public Observable<List<CommerceDTO>> executeWithLocation(String id, String customerId, LatLng location) {
        return this.mRepository.getByFranchiseAndLocation(id, customerId, location).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
