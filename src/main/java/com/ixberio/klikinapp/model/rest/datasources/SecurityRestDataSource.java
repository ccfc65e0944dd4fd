/*
 * Exposes the security repository (login, registration, password reminder, logout, token refresh,
 * LOPD settings and account removal) over REST through a SecurityApi proxy built in the
 * constructor. login and rememberPassword build a SecurityRequestParamsDTO from plain strings. The
 * other methods forward their arguments or DTOs unchanged. Each method returns the API Observable
 * untouched.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.entities.SecurityRequestParamsDTO;
import com.ixberio.klikinapp.model.repository.SecurityRepository;
import com.ixberio.klikinapp.model.rest.api.SecurityApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SecurityRestDataSource extends BaseRestDataSource implements SecurityRepository {

    SecurityApi mSecurityApi;

    @Inject
    public SecurityRestDataSource() {
        mSecurityApi = getApiAdapter().create(SecurityApi.class);
    }

    @Override
    public Observable<SecurityDTO> login(String username, String password) {
        // Only username and password are set on the params object; any other fields keep whatever
        // defaults SecurityRequestParamsDTO has.
        SecurityRequestParamsDTO params = new SecurityRequestParamsDTO().setUsername(username).setPassword(password);
        return mSecurityApi.login(params);
    }

    @Override
    public Observable<SecurityDTO> rememberPassword(String email) {
        // Reuses the same params type as login, but only the email field is filled.
        SecurityRequestParamsDTO params = new SecurityRequestParamsDTO().setEmail(email);
        return mSecurityApi.rememberPassword(params);
    }

    @Override
    public Observable<SecurityDTO> registerByEmail(EmailRegistrationDTO dto) {
        return mSecurityApi.registerByEmail(dto);
    }

    @Override
    public Observable<SecurityDTO> registerByFacebook(FacebookRegistrationDTO dto) {
        return mSecurityApi.registerByFacebook(dto);
    }

    @Override
    public Observable<String> logout() {
        return mSecurityApi.logout();
    }

    @Override
    public Observable<SecurityDTO> refreshToken() {
        return mSecurityApi.refreshToken();
    }

    @Override
    public Observable<List<LopdInfoDTO>> getLopdInfo(String commerceId) {
        // The second argument is a fixed identifier written into the code; only commerceId changes
        // between calls.
        return mSecurityApi.getLopdSettings(commerceId, "5aa7f82a69d1330005cfa481");
    }

    @Override
    public Observable<String> removeAccount(String customerId, RemoveAccountRequestDTO requestDTO) {
        return mSecurityApi.removeAccount(customerId, requestDTO);
    }
}
