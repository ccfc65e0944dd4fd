/*
 * Fetches the list of last used commerces for an id from the commerces repository. The call is
 * subscribed on the io scheduler, and the list is delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetLastCommercesUsecase implements Usecase<List<CommerceDTO>> {

    CommercesRepository mRepository;

    @Inject
    public GetLastCommercesUsecase(CommercesRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable execute() {
        return null;
    }

    public Observable<List<CommerceDTO>> execute(String id) {
        return this.mRepository.getLastUsed(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
