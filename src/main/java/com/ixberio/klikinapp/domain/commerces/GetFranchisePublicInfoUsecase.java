/*
 * Fetches a franchise's public info for an id from the commerces repository. The call is
 * subscribed on the io scheduler, and the FranchisePublicInfoDTO is delivered on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetFranchisePublicInfoUsecase implements Usecase<FranchisePublicInfoDTO> {

    CommercesRepository mRepository;

    @Inject
    public GetFranchisePublicInfoUsecase(CommercesRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<FranchisePublicInfoDTO> execute() {
        // Returns null rather than an Observable; only execute(String) reaches the repository.
        return null;
    }

    public Observable<FranchisePublicInfoDTO> execute(String id) {
        return this.mRepository.getFranchisePublicInfo(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
