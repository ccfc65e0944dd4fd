/*
 * Declares one lookup of an ExternalCommerceDTO by gateway string and commerce id through an rx
 * Observable.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;

import rx.Observable;

public interface ThirdPartiesRepository {
    Observable<ExternalCommerceDTO> getExternalCommerceForGateway(String gateway, String commerceId);
}
