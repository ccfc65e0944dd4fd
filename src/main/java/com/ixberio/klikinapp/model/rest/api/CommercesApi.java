/*
 * Describes the commerce lookup endpoints for Retrofit, each returning the decoded reply as an
 * RxJava Observable. Commerces are found by location, free text, recency, franchise or an older
 * key. Single commerces are fetched by id, with optional customer context and configs. External
 * commerces use their own path family under /commerces/external.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommercesApi {
    /**
     * A fixed size=3000 caps the page, and each element of fields is sent as its own repeated
     * fields parameter; Retrofit leaves a null fields array out of the query.
     */
    @GET("/commerces/?size=3000")
    Observable<List<CommerceDTO>> findByDistance(@Query("lat") double lat, @Query("lng") double lng, @Query("distance") int distanceMeters, @Query("customerId") String customerId, @Query("fields") String[] fields);

    @GET("/commerces/?size=3000")
    Observable<List<CommerceDTO>> findByQuery(@Query("text") String query, @Query("customerId") String customerId, @Query("fields") String[] fields);

    /**
     * customerId is a path segment here, not a query value, so a null value makes Retrofit reject
     * the call instead of dropping the parameter.
     */
    @GET("/commerces/{customerId}/latest")
    Observable<List<CommerceDTO>> findLatest(@Path("customerId") String customerId, @Query("size") int size);

    @GET("/commerces/{id}")
    Observable<CommerceDTO> get(@Path("id") String id);

    @GET("/commerces/{id}?configs=true")
    Observable<CommerceDTO> getWithCustomerAndConfigs(@Path("id") String id, @Query("customerId") String customerId);

    @GET("/commerces/{id}")
    Observable<CommerceDTO> getWithCustomer(@Path("id") String id, @Query("customerId") String customerId);

    @GET("/commerces/")
    Observable<List<CommerceDTO>> getAll(@Query("fields") String[] model);

    @GET("/commerces")
    Observable<List<CommerceDTO>> getByFranchiseAndLocation(@Query("whiteLabelGroupId") String whiteLabel, @Query("customerId") String customerId, @Query("lat") double lat, @Query("lng") double lng);

    @GET("/commerces")
    Observable<List<CommerceDTO>> getByFranchise(@Query("whiteLabelGroupId") String whiteLabel, @Query("customerId") String customerId);

    /**
     * Overloads the two-argument form; the boolean goes out as configs=true or configs=false,
     * while the other overload sends no configs parameter at all.
     */
    @GET("/commerces")
    Observable<List<CommerceDTO>> getByFranchise(@Query("whiteLabelGroupId") String whiteLabel, @Query("customerId") String customerId, @Query("configs") boolean configs);

    @GET("/commerces")
    Observable<List<CommerceDTO>> getOld(@Query("v1Key") String v1Key);

    @GET("/commerces/external?size=100")
    Observable<List<CommerceDTO>> findExternalByDistance(@Query("lat") double lat, @Query("lng") double lng, @Query("distance") int distanceMeters);

    @GET("/commerces/external/{id}")
    Observable<CommerceDTO> getExternal(@Path("id") String id);

    @GET("/commerces/public/whitelabelgroup/{whitelabelGroupId}")
    Observable<FranchisePublicInfoDTO> getFranchisePublicInfo(@Path("whitelabelGroupId") String id);
}
