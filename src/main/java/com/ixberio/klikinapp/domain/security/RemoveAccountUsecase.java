/*
 * Removes a user account through the security repository, given an id and a
 * RemoveAccountRequestDTO. The request is subscribed on the IO scheduler, and the String result is
 * emitted on the Android main thread.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoveAccountUsecase implements Usecase<String> {

    /**
     * Set by the injected constructor and used for every removal request.
     */
    SecurityRepository mSecurityRepository;

    @Inject
    public RemoveAccountUsecase(SecurityRepository securityRepository) {
        mSecurityRepository = securityRepository;
    }

    public Observable<String> execute(String id, RemoveAccountRequestDTO removeAccountRequestDTO) {
        // The id and request DTO go to the repository together and unchanged. The emitted String
        // is whatever the repository returns; errors arrive on the main thread.
        return mSecurityRepository.removeAccount(id, removeAccountRequestDTO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> execute() {
        return null;
    }
}
