/*
 * Registers a user through the security repository by one of two routes, email or Facebook. Each
 * route takes its own registration DTO and yields a SecurityDTO. Both routes subscribe on the IO
 * scheduler and deliver the result on the Android main thread, and both share the one injected
 * repository.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationUsecase implements Usecase<SecurityDTO> {

    /**
     * Set once by the injected constructor and used by both registration routes.
     */
    SecurityRepository mSecurityRepository;

    @Inject
    public RegistrationUsecase(SecurityRepository securityRepository) {
        mSecurityRepository = securityRepository;
    }

    public Observable<SecurityDTO> executeByEmail(EmailRegistrationDTO emailRegistrationDTO) {
        // The email DTO is passed through untouched. Any field validation is left to the
        // repository or to whoever builds the DTO.
        return mSecurityRepository.registerByEmail(emailRegistrationDTO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<SecurityDTO> executeByFacebook(FacebookRegistrationDTO facebookRegistrationDTO) {
        // Same scheduling as the email route, so callers handle both results the same way on the
        // main thread.
        return mSecurityRepository.registerByFacebook(facebookRegistrationDTO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SecurityDTO> execute() {
        return null;
    }
}
