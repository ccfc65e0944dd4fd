/*
 * Manages a customer's stored payment cards through Retrofit: create, list, update and delete,
 * each as an RxJava Observable.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.rest.model.PaymentCardRequest;
import com.ixberio.klikinapp.model.rest.model.PaymentCardResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PaymentCardsApi {

  /**
   * Creating and updating use the nested Create and Update request types, so the two calls send
   * different body shapes.
   */
  @POST("/payments/cards")
  Observable<PaymentCardResponse.Create> createPaymentCard(@Body PaymentCardRequest.Create request);

  @GET("/payments/cards")
  Observable<List<PaymentCardDTO>> getPaymentCards(@Query("customerId") String customerId);

  @PUT("/payments/cards/{id}")
  Observable<PaymentCardDTO> updatePaymentCard(@Path("id") String id, @Body PaymentCardRequest.Update request);

  /**
   * The Void type means the reply body is discarded, so callers only learn whether the delete
   * succeeded or failed.
   */
  @DELETE("/payments/cards/{id}")
  Observable<Void> deletePaymentCard(@Path("id") String id, @Query("customerId") String customerId);

}
