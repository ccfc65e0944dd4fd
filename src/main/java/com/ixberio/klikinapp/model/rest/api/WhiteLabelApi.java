/*
 * Single Retrofit lookup that fetches a white label group's configuration by its id, sent as a
 * query parameter under /commerces.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface WhiteLabelApi {
  @GET("/commerces/whitelabel")
  Observable<WhiteLabelGroupConfigDTO> getWhiteLabelGroupConfig(@Query("whiteLabelGroupId") String whiteLabelGroupId);
}
