/*
 * Wraps the payments endpoints for Retrofit: lookup by customer and status or by order, creation,
 * fetching the payment platform URL and the config, and status updates and verification. Each
 * reply arrives through an RxJava Observable.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PaymentPlatformDTO;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PaymentsApi {
    @GET("/payments/")
    Observable<List<PaymentDTO>> getByCustomer(@Query("customerId") String gateway, @Query("status") String status);

    @GET("/payments/")
    Observable<PaymentDTO> getByOrderId(@Query("orderId") String orderId);

    @POST("/payments/")
    Observable<PaymentDTO> create(@Body PaymentDTO paymentDTO);

    @GET("/payments/{id}/hppurl")
    Observable<PaymentPlatformDTO> getPaymentPlatformURL(@Path("id") String id);

    @GET("/payments/config/{id}")
    Observable<PaymentConfigDTO> getConfig(@Path("id") String id);

    /**
     * The target status is a path segment, so for example id p1 and status PAID produce PUT
     * /payments/p1/PAID.
     */
    @PUT("/payments/{id}/{status}")
    Observable<String> updateStatus(@Path("id") String id, @Path("status") String status);

    /**
     * Each map entry becomes its own query parameter on the verify URL.
     */
    @PUT("/payments/{id}/verify")
    Observable<PaymentDTO> verify(@Path("id") String id, @QueryMap Map<String, String> options);

}
