/*
 * Describes the ordering endpoints for Retrofit, each returning an RxJava Observable. The calls
 * cover a commerce's order config and availability, its categories, public menu and products per
 * category, delivery slots, the delivery area for given area info, and listing, reading and
 * creating orders. Most catalogue calls take a delivery string that is passed through unchanged as
 * a query parameter.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface OrdersApi {

    @GET("/orders/config/{id}")
    Observable<OrderConfigDTO> getConfig(@Path("id") String id);

    @GET("/orders")
    Observable<List<OrderDTO>> getByCustomer(@Query("customerId") String customerId);

    @GET("/orders/{id}")
    Observable<OrderDTO> getById(@Path("id") String id);

    @POST("/orders/")
    Observable<OrderDTO> create(@Body OrderDTO order);

    /**
     * Three fixed filters stay in the URL; categoryId and delivery are appended after them, and
     * Retrofit omits delivery when it is null.
     */
    @GET("/orders/catalogue/product?active=true&oldExtras=false&skipEmpties=true")
    Observable<List<ProductDTO>> getProductsByCategory(@Query("categoryId") String categoryId, @Query("delivery") String delivery);

    @GET("/orders/public/menu")
    Observable<List<CatalogueCategoryDTO>> getMenu(@Query("commerceId") String commerceId, @Query("delivery") String delivery, @Query("populate") boolean populate);

    @GET("/orders/slots?deliveryNextSlots=true")
    Observable<OrderSlotsDTO> getSlots(@Query("commerceId") String commerceId, @Query("delivery") String delivery);

    @GET("/orders/catalogue/category?active=true&skipEmpties=true")
    Observable<List<ProductCategoryDTO>> getCategories(@Query("commerceId") String commerceId, @Query("delivery") String delivery);

    /**
     * Uses POST with the area info as a JSON body even though the call only returns a
     * DeliveryAreaDTO lookup result.
     */
    @POST("/orders/deliveryarea")
    Observable<DeliveryAreaDTO> getDeliveryArea(@Body OrderAreaInfoDTO areaInfo);

    @GET("/orders/available")
    Observable<OrdersAvailabilityDTO> getAvailability(@Query("commerceId") String commerceId, @Query("delivery") String delivery);
}
