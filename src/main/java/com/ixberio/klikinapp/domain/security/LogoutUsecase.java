/*
 * Logs out through the security repository. The request is subscribed on the IO scheduler, and the
 * String result is emitted on the Android main thread.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutUsecase implements Usecase<String> {

    /**
     * Set by the injected constructor and used by execute().
     */
    SecurityRepository mSecurityRepository;

    @Inject
    public LogoutUsecase(SecurityRepository securityRepository) {
        mSecurityRepository = securityRepository;
    }

    @Override
    public Observable<String> execute() {
        // Logout needs no input, so the interface's no-argument execute is the entry point here.
        return mSecurityRepository.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
