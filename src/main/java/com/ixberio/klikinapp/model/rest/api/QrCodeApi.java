/*
 * Single Retrofit endpoint that posts a QR code config request to /qrcodes/check and emits the
 * matching config through an RxJava Observable.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface QrCodeApi {
    @POST("/qrcodes/check")
    Observable<QrCodeConfigDTO> check(@Body QrCodeConfigRequestDTO request);
}
