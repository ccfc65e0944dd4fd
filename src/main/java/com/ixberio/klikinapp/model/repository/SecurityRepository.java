/*
 * Declares authentication and account calls through rx Observables: login, registration by email
 * or Facebook, password reminder, token refresh and logout. It also covers a commerce's
 * LopdInfoDTO list and removing a customer's account.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.model.entities.SecurityDTO;

import java.util.List;

import rx.Observable;

public interface SecurityRepository {
    Observable<SecurityDTO> login(String username, String socialToken);
    Observable<SecurityDTO> registerByEmail(EmailRegistrationDTO userDTO);
    Observable<SecurityDTO> registerByFacebook(FacebookRegistrationDTO userDTO);
    Observable<SecurityDTO> rememberPassword(String email);
    Observable<List<LopdInfoDTO>> getLopdInfo(String commerceId);
    /**
     * refreshToken and logout take no arguments, so the token or session they act on comes from
     * state outside these signatures.
     */
    Observable<SecurityDTO> refreshToken();
    Observable<String> removeAccount(String customerId, RemoveAccountRequestDTO request);
    Observable<String> logout();
}
