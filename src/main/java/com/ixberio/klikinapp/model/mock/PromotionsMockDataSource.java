/*
 * Serves fixed promotion, coupon, discount-code and QR data through the promotions repository
 * interface, each wrapped in an RxJava Observable that emits at once and completes. The
 * constructor fills a set of shared objects once, and most methods hand back those same instances
 * whatever their arguments. A caller that changes a returned object therefore changes what every
 * later call returns. No method reads its parameters, and nothing is stored between calls.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.entities.QrCodeDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PromotionsMockDataSource implements PromotionsRepository {

    /**
     * Main sample promotion, returned by getById and redeem and listed first by getByCommerce and
     * getOrderPromotions; created inline, then filled in by the constructor.
     */
    private PromotionDTO mPromotionDTO = new PromotionDTO();
    /**
     * Second listed promotion, typed REWARD at 500 kliks, and set active by the constructor.
     */
    private PromotionDTO mPromotionInactiveDTO;
    /**
     * Check-in promotion returned by getCheckinPromotion; it matches mPromotionDTO in every field
     * set here except the added PROMOTION_CHECKIN subtype.
     */
    private PromotionDTO mPromotionCheckinDTO;
    /**
     * Only coupon, with just its code set; shared by getCoupons, createCoupon and redeemCoupon.
     */
    private CouponDTO mCouponDTO;
    /**
     * Discount returned by verifyDiscountCode for any code: 25 percent, no fixed amount, minimum
     * amount 1250.
     */
    private CodeDiscountDTO mCodeDiscountDTO;

    @Inject
    public PromotionsMockDataSource() {
        mPromotionDTO.setActive(true);
        mPromotionDTO.setDescription("Promoción de prueba para conseguir magníficos regalos.");
        mPromotionDTO.setId("promotion1234");
        mPromotionDTO.setKliks(20);
        mPromotionDTO.setMaxRedeems(100);
        mPromotionDTO.setMaxRedeemsPerUser(1d);
        mPromotionDTO.setTitle("Promoción definitiva (de prueba)");
        mPromotionDTO.setType("PROMOTION");

        mPromotionInactiveDTO = new PromotionDTO();
        mPromotionInactiveDTO.setActive(true);
        mPromotionInactiveDTO.setDescription("La mejor de las recompensas.");
        mPromotionInactiveDTO.setId("promotion4321");
        mPromotionInactiveDTO.setKliks(500);
        mPromotionInactiveDTO.setMaxRedeems(100);
        mPromotionInactiveDTO.setMaxRedeemsPerUser(1d);
        mPromotionInactiveDTO.setTitle("Promoción definitiva (de prueba)");
        mPromotionInactiveDTO.setType("REWARD");

        mPromotionCheckinDTO = new PromotionDTO();
        mPromotionCheckinDTO.setActive(true);
        mPromotionCheckinDTO.setSubtype("PROMOTION_CHECKIN");
        mPromotionCheckinDTO.setDescription("Promoción de prueba para conseguir magníficos regalos.");
        mPromotionCheckinDTO.setId("promotion1234");
        mPromotionCheckinDTO.setKliks(20);
        mPromotionCheckinDTO.setMaxRedeems(100);
        mPromotionCheckinDTO.setMaxRedeemsPerUser(1d);
        mPromotionCheckinDTO.setTitle("Promoción definitiva (de prueba)");
        mPromotionCheckinDTO.setType("PROMOTION");

        mCouponDTO = new CouponDTO();
        mCouponDTO.setCode("asdf1234");

        mCodeDiscountDTO = new CodeDiscountDTO();
        mCodeDiscountDTO.setId("discount1234");
        mCodeDiscountDTO.setCode("DEMO_CODE");
        mCodeDiscountDTO.setTitle("CODE DISCOUNT");
        // A zero fixed amount leaves the percentage as the only discount value set.
        mCodeDiscountDTO.setDiscountAmount(0);
        mCodeDiscountDTO.setDiscountPercentage(25);
        mCodeDiscountDTO.setMinAmount(1250);
    }

    @Override
    public Observable<List<PromotionDTO>> getByCommerce(String commerceNif) {
        // A new list is built per call, so callers may reorder or grow it without affecting
        // others, though its elements are the shared instances.
        List<PromotionDTO> promotions = new ArrayList<>();
        promotions.add(mPromotionDTO);
        promotions.add(mPromotionInactiveDTO);
        return Observable.just(promotions);
    }

    @Override
    public Observable<PromotionDTO> getById(String promotionId) {
        // Ignores the id: every lookup, known or unknown, yields mPromotionDTO.
        return Observable.just(mPromotionDTO);
    }

    @Override
    public Observable<PromotionDTO> redeem(PromotionRequestDTO promotionRequestDTO) {
        // Redeeming changes nothing here; the request is ignored and the main promotion is emitted
        // as it stands.
        return Observable.just(mPromotionDTO);
    }

    @Override
    public Observable<QrCodeDTO> getCode(String commerceNif) {
        // Unlike most methods, builds a fresh QrCodeDTO per call with the same fixed code, so
        // nothing is shared between callers.
        QrCodeDTO qrCodeDTO = new QrCodeDTO();
        qrCodeDTO.setQrCode("1A2B3C4D");
        return Observable.just(qrCodeDTO);
    }

    @Override
    public Observable<List<CouponDTO>> getCoupons(String commerceNif) {
        List<CouponDTO> coupons = new ArrayList<>();
        coupons.add(mCouponDTO);
        return Observable.just(coupons);
    }

    @Override
    public Observable<CouponDTO> createCoupon(CouponRequestDTO couponRequestDTO) {
        // Creating and redeeming both emit the same stored coupon, so its code stays the same
        // across calls.
        return Observable.just(mCouponDTO);
    }

    @Override
    public Observable<CouponDTO> redeemCoupon(CouponDTO coupon) {
        return Observable.just(mCouponDTO);
    }

    @Override
    public Observable<PromotionDTO> getCheckinPromotion(String commerceNif, String userId) {
        return Observable.just(mPromotionCheckinDTO);
    }

    @Override
    public Observable<List<PromotionDTO>> getOrderPromotions(String commerceNif, String orderDTO) {
        // Same two-element list as getByCommerce; the order argument is not used.
        List<PromotionDTO> promotions = new ArrayList<>();
        promotions.add(mPromotionDTO);
        promotions.add(mPromotionInactiveDTO);
        return Observable.just(promotions);
    }

    @Override
    public Observable<CodeDiscountDTO> verifyDiscountCode(String commerceNif, String code, String orderId) {
        return Observable.just(mCodeDiscountDTO);
    }

    @Override
    public Observable<Boolean> areDiscountCodesAvailable(String commerceNif) {
        // Emits true for every commerce.
        return Observable.just(true);
    }

    @Override
    public Observable<OrderPromotionDiscountsDTO> getPromotionDiscounts(OrderDTO orderDTO) {
        // Completes without emitting, so subscribers see onCompleted but never onNext, and code
        // waiting for a discounts object receives none.
        return Observable.empty();
    }
}
