/*
 * Describes a coupon: its code, its promotion (both as an id and as an object), the commerce where
 * it applies and its validity period.
 */
package com.ixberio.klikinapp.model.entities;

public class CouponDTO {

    private String code;
    private String promotionId;
    /**
     * Nothing here keeps this object in step with promotionId; each can be set or left null on its
     * own.
     */
    private PromotionDTO promotion;
    private CommerceRequestDTO commerce;
    private PeriodDTO period;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public PromotionDTO getPromotion() {
        return promotion;
    }

    public CommerceRequestDTO getCommerce() {
        return commerce;
    }

    public PeriodDTO getPeriod() {
        return period;
    }
}
