/*
 * Declares promotion, coupon and discount-code calls through rx Observables. They list or fetch
 * promotions by commerce, id, check-in or order, and fetch a QR code. They also cover listing a
 * customer's coupons, computing discounts for an OrderDTO, redeeming promotions and coupons,
 * creating coupons, and verifying discount codes.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.entities.QrCodeDTO;

import java.util.List;

import rx.Observable;

public interface PromotionsRepository {
    /**
     * Emits a Boolean saying whether discount codes are available for the commerce; callers can
     * check it before calling verifyDiscountCode.
     */
    Observable<Boolean> areDiscountCodesAvailable(String commerceId);
    Observable<List<PromotionDTO>> getByCommerce(String commerceId);
    Observable<PromotionDTO> getById(String promotionId);
    Observable<PromotionDTO> getCheckinPromotion(String customerId, String commerceId);
    Observable<List<PromotionDTO>> getOrderPromotions(String orderId, String commerceId);
    Observable<QrCodeDTO> getCode(String id);
    Observable<List<CouponDTO>> getCoupons(String customerId);
    Observable<OrderPromotionDiscountsDTO> getPromotionDiscounts(OrderDTO orderDTO);
    Observable<PromotionDTO> redeem(PromotionRequestDTO request);
    /**
     * Verification takes a flag string along with the commerce id and code, and emits a
     * CodeDiscountDTO.
     */
    Observable<CodeDiscountDTO> verifyDiscountCode(String flag, String commerceId, String code);
    Observable<CouponDTO> redeemCoupon(CouponDTO dto);
    Observable<CouponDTO> createCoupon(CouponRequestDTO request);
}
