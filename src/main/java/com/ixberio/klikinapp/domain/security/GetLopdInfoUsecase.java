/*
 * Fetches the list of LopdInfoDTO entries for a given type from the security repository. The
 * request is subscribed on the IO scheduler, and the list or error is delivered on the Android
 * main thread.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetLopdInfoUsecase implements Usecase<List<LopdInfoDTO>> {

    /**
     * Injected once through the constructor and shared by every execute(type) call.
     */
    SecurityRepository mSecurityRepository;

    @Inject
    public GetLopdInfoUsecase(SecurityRepository securityRepository) {
        mSecurityRepository = securityRepository;
    }

    public Observable<List<LopdInfoDTO>> execute(String type) {
        // The type string goes to the repository unchanged. Although observeOn comes first in the
        // chain, subscribeOn still moves the repository subscription onto the IO scheduler.
        return mSecurityRepository.getLopdInfo(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<LopdInfoDTO>> execute() {
        return null;
    }
}
