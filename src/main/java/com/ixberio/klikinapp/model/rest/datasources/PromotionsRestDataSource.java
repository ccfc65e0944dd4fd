/*
 * Exposes the promotions and coupons repository over REST through a PromotionsApi proxy built once
 * in the constructor. Most methods forward their arguments directly. Three of them do extra work.
 * getByCommerce adds the current session's customer id. verifyDiscountCode wraps its three strings
 * in a request object. areDiscountCodesAvailable turns a count response into a Boolean that never
 * ends in an error.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.DiscountCodeVerifyRequestDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.entities.QrCodeDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;
import com.ixberio.klikinapp.model.rest.api.PromotionsApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PromotionsRestDataSource extends BaseRestDataSource implements PromotionsRepository {

    /**
     * Shared by all methods and package-private, so code in this package can replace it.
     */
    PromotionsApi mPromotionsApi;

    @Inject
    public PromotionsRestDataSource() {
        mPromotionsApi = getApiAdapter().create(PromotionsApi.class);
    }

    @Override
    public Observable<List<PromotionDTO>> getByCommerce(String commerceId) {
        // Any exception while reading the session, such as a missing customer, is swallowed. The
        // request still goes out, with userId left as the empty string set here.
        String userId = "";
        try {
            userId = IxberioSession.getInstance().getCustomer().getId();
        } catch (Exception e) {}

        return mPromotionsApi.getByCommerce(commerceId, userId);
    }

    @Override
    public Observable<PromotionDTO> getById(String promotionId) {
        return mPromotionsApi.getById(promotionId);
    }

    @Override
    public Observable<PromotionDTO> redeem(PromotionRequestDTO item) {
        return mPromotionsApi.redeem(item);
    }

    @Override
    public Observable<QrCodeDTO> getCode(String promotionId) {
        return mPromotionsApi.getQrCode(promotionId);
    }

    @Override
    public Observable<List<CouponDTO>> getCoupons(String customerId) {
        return mPromotionsApi.getCoupons(customerId);
    }

    @Override
    public Observable<CouponDTO> createCoupon(CouponRequestDTO item) {
        return mPromotionsApi.createCoupon(item);
    }

    @Override
    public Observable<CouponDTO> redeemCoupon(CouponDTO item) {
        // Only the coupon's code is sent; the rest of the CouponDTO is ignored by this call.
        return mPromotionsApi.redeemCoupon(item.getCode());
    }

    @Override
    public Observable<PromotionDTO> getCheckinPromotion(String customerId, String commerceId) {
        return mPromotionsApi.getCheckinPromotion(customerId, commerceId);
    }

    @Override
    public Observable<List<PromotionDTO>> getOrderPromotions(String customerId, String commerceId) {
        return mPromotionsApi.getOrderPromotions(customerId, commerceId);
    }

    @Override
    public Observable<CodeDiscountDTO> verifyDiscountCode(String commerceId, String discountCode, String customerId) {
        // The parameter order differs: the method takes (commerceId, discountCode, customerId),
        // but the request object is built as (discountCode, customerId, commerceId).
        return mPromotionsApi.verifyDiscountCode(new DiscountCodeVerifyRequestDTO(discountCode, customerId, commerceId));
    }

    @Override
    public Observable<Boolean> areDiscountCodesAvailable(String commerceId) {
        // A missing response, a null count or a count of 0 maps to false, while a count of 3 maps
        // to true. onErrorReturn also turns any network or parsing failure into a single false, so
        // subscribers never see an error from this method.
        return mPromotionsApi.checkDiscountCodesAvailability(commerceId)
                .map(countDTO -> countDTO != null && countDTO.getCount() != null && countDTO.getCount() > 0L)
                .onErrorReturn(throwable -> false);
    }

    @Override
    public Observable<OrderPromotionDiscountsDTO> getPromotionDiscounts(OrderDTO item) {
        return mPromotionsApi.getPromotionDiscounts(item);
    }
}
