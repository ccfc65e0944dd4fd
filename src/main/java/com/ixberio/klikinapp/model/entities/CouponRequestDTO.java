/*
 * Write-only pair of promotion and customer ids, set through its two setters. Nothing in this
 * class reads them back.
 */
package com.ixberio.klikinapp.model.entities;

public class CouponRequestDTO {

    private String promotionId;
    private String customerId;

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
