/*
 * Sends an email and password to the security repository's login call. The SecurityDTO it yields,
 * or its error, is delivered on the Android main thread, while the request itself is subscribed on
 * the IO scheduler.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginUsecase implements Usecase<SecurityDTO> {

    /**
     * Assigned once by the injected constructor; every login attempt goes through it.
     */
    SecurityRepository mSecurityRepository;

    @Inject
    public LoginUsecase(SecurityRepository securityRepository) {
        mSecurityRepository = securityRepository;
    }

    public Observable<SecurityDTO> execute(String email, String password) {
        // Credentials are passed as given, with no checks at this level. Any validation or failure
        // handling happens in the repository or in the subscriber.
        return mSecurityRepository.login(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SecurityDTO> execute() {
        return null;
    }
}
