/*
 * Asks the security repository for a refreshed token and emits the resulting SecurityDTO on the
 * Android main thread. The call is subscribed on the IO scheduler.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefreshTokenUsecase implements Usecase<SecurityDTO> {

    /**
     * Injected once; every refresh goes through it.
     */
    SecurityRepository mSecurityRepository;

    @Inject
    public RefreshTokenUsecase(SecurityRepository securityRepository) {
        mSecurityRepository = securityRepository;
    }

    @Override
    public Observable<SecurityDTO> execute() {
        // No input is needed, so the no-argument execute starts the refresh. Errors from the
        // repository reach subscribers on the main thread.
        return mSecurityRepository.refreshToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
