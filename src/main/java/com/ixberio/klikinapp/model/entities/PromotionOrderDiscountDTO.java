/*
 * Holds two boxed Long values, percentage and maxAmount, so either can be null when unset; callers
 * must null-check before unboxing.
 */
package com.ixberio.klikinapp.model.entities;

public class PromotionOrderDiscountDTO {
    private Long percentage;
    private Long maxAmount;

    public Long getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public Long getPercentage() {
        return percentage;
    }

    public void setPercentage(Long percentage) {
        this.percentage = percentage;
    }
}
