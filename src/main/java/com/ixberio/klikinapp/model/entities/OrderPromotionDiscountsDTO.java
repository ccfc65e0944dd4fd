package com.ixberio.klikinapp.model.entities;

import java.util.List;

/**
 * The discounts the backend works out for the promotions that apply to an order.
 */
public class OrderPromotionDiscountsDTO {

    private Long totalDiscountAmount;
    private String displayName;
    private List<String> promotionsIds;

    public Long getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getPromotionsIds() {
        return promotionsIds;
    }
}
