/*
 * Lists the promotions endpoints for Retrofit, covering promotions by commerce or for orders,
 * single promotions and their QR codes, redemption, coupons, check-in promotions and discount
 * codes. Order discount calculation goes to the orders service instead, posting a whole OrderDTO.
 * All calls return RxJava Observables.
 */
package com.ixberio.klikinapp.model.rest.api;

import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.entities.CountDTO;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.DiscountCodeVerifyRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.entities.QrCodeDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PromotionsApi {
  @GET("/promotions/")
  Observable<List<PromotionDTO>> getByCommerce(@Query("commerceId") String commerceId, @Query("customerId") String customerId);
  @GET("/promotions/order")
  Observable<List<PromotionDTO>> getOrderPromotions(@Query("commerceId") String commerceId, @Query("customerId") String customerId);
  /**
   * The path is under /orders, not /promotions; the full order is the JSON body and the reply is
   * an OrderPromotionDiscountsDTO.
   */
  @POST("/orders/discounts")
  Observable<OrderPromotionDiscountsDTO> getPromotionDiscounts(@Body OrderDTO orderDTO);
  @GET("/promotions/{id}")
  Observable<PromotionDTO> getById(@Path("id") String id);
  @POST("/promotions/usage")
  Observable<PromotionDTO> redeem(@Body PromotionRequestDTO promotionRequestDTO);
  @GET("/promotions/{id}/qrcode")
  Observable<QrCodeDTO> getQrCode(@Path("id") String id);
  @POST("/promotions/coupon")
  Observable<CouponDTO> createCoupon(@Body CouponRequestDTO couponRequestDTO);
  @GET("/promotions/coupon")
  Observable<List<CouponDTO>> getCoupons(@Query("customerId") String customerId);
  @GET("/promotions/checkin")
  Observable<PromotionDTO> getCheckinPromotion(@Query("commerceId") String commerceId, @Query("customerId") String customerId);
  /**
   * Retrofit percent-encodes the coupon code when placing it in the path, since the annotation
   * does not mark it as already encoded.
   */
  @POST("/promotions/coupon/{code}/redeem")
  Observable<CouponDTO> redeemCoupon(@Path("code") String voucherId);

  /**
   * Returns only a CountDTO for the commerce, not the codes themselves; verifyDiscountCode posts a
   * single code for checking.
   */
  @GET("/promotions/query/anydiscountcodes")
  Observable<CountDTO> checkDiscountCodesAvailability(@Query("commerceId") String commerceId);

  @POST("/promotions/discountcodes/verify")
  Observable<CodeDiscountDTO> verifyDiscountCode(@Body DiscountCodeVerifyRequestDTO checkDiscountCodeRequestDTO);
}
