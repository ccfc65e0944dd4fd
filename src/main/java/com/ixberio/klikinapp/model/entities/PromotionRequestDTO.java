/*
 * Write-only request naming a promotion, a commerce and a customer, plus when the promotion was
 * used.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.Date;

public class PromotionRequestDTO {

    private String promotionId;
    private String commerceId;
    private String customerId;
    /**
     * Null until set. The setter keeps the given Date object itself, so later changes to that
     * object show here.
     */
    private Date used;

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setUsed(Date used) {
        this.used = used;
    }
}
