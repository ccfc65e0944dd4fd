/*
 * Maps the customer profile endpoints for Retrofit: lookup by id or by user id, creation, full
 * replacement with PUT, and photo upload, each emitting the resulting customer through an RxJava
 * Observable.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.CustomerDTO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CustomersApi {
    @GET("/customers/{id}")
    Observable<CustomerDTO> get(@Path("id") String id);

    @PUT("/customers/{id}")
    Observable<CustomerDTO> replace(@Path("id") String id, @Body CustomerDTO customer);

    @GET("/customers/")
    Observable<CustomerDTO> getByUser(@Query("userId") String userId);

    @POST("/customers")
    Observable<CustomerDTO> create(@Body CustomerDTO customer);

    /**
     * The photo request sends a whole customer object as its JSON body rather than a multipart
     * part.
     */
    @POST("/customers/{id}/photo")
    Observable<CustomerDTO> uploadPhoto(@Path("id") String id, @Body CustomerDTO customer);
}
