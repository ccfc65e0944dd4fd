/*
 * Declares the booking endpoints as a Retrofit interface, so each method maps to one HTTP request
 * and its JSON reply arrives through an RxJava Observable. The calls cover a commerce's booking
 * config, its services and each service's resources, listing a customer's bookings, and creating
 * or cancelling a booking.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BookingsApi {

    @GET("/booking/config/{commerceId}/")
    Observable<BookingConfigDTO> getConfig(@Path("commerceId") String commerceId);

    @GET("/booking")
    Observable<List<BookingDTO>> getByCustomer(@Query("customerId") String customerId);

    /**
     * The fixed active=true filter stays in the URL, and Retrofit appends commerceId after it as a
     * second query parameter.
     */
    @GET("/booking/beauty/service/?active=true")
    Observable<List<ServiceDTO>> getServices(@Query("commerceId") String commerceId);

    @GET("/booking/beauty/resource/?active=true")
    Observable<List<ResourceDTO>> getResources(@Query("serviceId") String commerceId);

    @POST("/booking/")
    Observable<BookingDTO> create(@Body BookingDTO booking);

    @POST("/booking/external")
    Observable<BookingDTO> createExternal(@Body BookingDTO booking);

    @POST("/booking/{id}/CUSTOMER_CANCELLED")
    Observable<String> cancelBooking(@Path("id") String bookingId);


}
