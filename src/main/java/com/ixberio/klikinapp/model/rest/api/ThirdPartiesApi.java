/*
 * Single Retrofit lookup that fetches the external commerce linked to a commerce for a given
 * gateway, both passed as query parameters.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ThirdPartiesApi {
    @GET("/thirdparties/external-commerce")
    Observable<ExternalCommerceDTO> getExternalCommerceForGateway(@Query("commerceId") String commerceId, @Query("gateway") String gateway);
}
