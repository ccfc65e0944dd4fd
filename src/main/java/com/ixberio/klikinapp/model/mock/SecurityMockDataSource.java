/*
 * Answers the security repository calls with fixed results, each wrapped in an Observable that
 * emits once and completes. Login, both registrations and token refresh each build a new
 * SecurityDTO with the same id and token, so every session looks like the same user. No argument
 * is read, and nothing is kept between calls.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SecurityMockDataSource implements SecurityRepository {

    @Inject
    public SecurityMockDataSource() {

    }

    @Override
    public Observable<SecurityDTO> login(String email, String password) {
        SecurityDTO security = new SecurityDTO();
        security.setId("1234");
        security.setToken("token1234");
        return Observable.just(security);
    }

    @Override
    public Observable<SecurityDTO> rememberPassword(String email) {
        // Emits a SecurityDTO with no fields set, unlike the login-style methods.
        return Observable.just(new SecurityDTO());
    }

    @Override
    public Observable<SecurityDTO> registerByEmail(EmailRegistrationDTO emailRegistration) {
        SecurityDTO security = new SecurityDTO();
        security.setId("1234");
        security.setToken("token1234");
        return Observable.just(security);
    }

    @Override
    public Observable<SecurityDTO> registerByFacebook(FacebookRegistrationDTO facebookRegistration) {
        SecurityDTO security = new SecurityDTO();
        security.setId("1234");
        security.setToken("token1234");
        return Observable.just(security);
    }

    @Override
    public Observable<String> logout() {
        // Emits the literal OK and touches no stored state.
        return Observable.just("OK");
    }

    @Override
    public Observable<SecurityDTO> refreshToken() {
        SecurityDTO security = new SecurityDTO();
        security.setId("1234");
        security.setToken("token1234");
        return Observable.just(security);
    }

    @Override
    public Observable<List<LopdInfoDTO>> getLopdInfo(String nameTag) {
        // A one-element list holding a blank LopdInfoDTO, so list-based callers get one entry
        // rather than an empty list; nameTag is ignored.
        List<LopdInfoDTO> lopdInfo = new ArrayList<>();
        lopdInfo.add(new LopdInfoDTO());
        return Observable.just(lopdInfo);
    }

    @Override
    public Observable<String> removeAccount(String userId, RemoveAccountRequestDTO removeAccountRequestDTO) {
        // Emits a blank string; the user id and request are ignored.
        return Observable.just("");
    }
}
