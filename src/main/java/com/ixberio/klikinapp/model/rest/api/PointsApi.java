/*
 * Reaches the loyalty points service through Retrofit: per-commerce config and balance, QR-code
 * transactions, points tied to a payment or booking, favorites, and franchise membership. Each
 * method returns an RxJava Observable of the decoded reply.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.FavoriteRequestDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhitelabelCustomerDTO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PointsApi {

    @GET("/points/config")
    Observable<PointsConfigDTO> getConfig(@Query("commerceId") String commerceId);

    @GET("/points/balance")
    Observable<BalanceDTO> getBalanceByCommerce(@Query("commerceId") String commerceId, @Query("customerId") String customerId);

    @POST("/points/qrcode")
    Observable<PointsTransactionDTO> createTransaction(@Body PointsTransactionDTO transactionDTO);

    /**
     * Shares the /points/ path with getPointsForBooking; only the query key, paymentId or
     * bookingId, tells the two lookups apart.
     */
    @GET("/points/")
    Observable<BalanceDTO> getPointsForPayment(@Query("paymentId") String id);

    @GET("/points/")
    Observable<BalanceDTO> getPointsForBooking(@Query("bookingId") String id);

    @POST("/points/favorites/add")
    Observable<FavoriteRequestDTO> addFavorite(@Body FavoriteRequestDTO favoriteRequestDTO);

    @POST("/points/favorites/remove")
    Observable<Void> removeFavorite(@Body FavoriteRequestDTO favoriteRequestDTO);

    /**
     * This path and the next differ only in the case of one letter, and URL paths are
     * case-sensitive, so they reach distinct endpoints with different bodies.
     */
    @POST("/points/whitelabel")
    Observable<Void> addCustomerToFranchise(@Body WhitelabelCustomerDTO whitelabelCustomerDTO);

    @POST("/points/whiteLabel")
    Observable<Void> addWhiteLabelLoginTransaction(@Body WhiteLabelLoginTransactionDTO whiteLabelLoginTransactionDTO);
}
