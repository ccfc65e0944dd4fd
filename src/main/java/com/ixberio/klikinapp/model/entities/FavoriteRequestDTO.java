/*
 * Write-only pair of customer and commerce ids naming a favorite, set through its two setters.
 */
package com.ixberio.klikinapp.model.entities;

public class FavoriteRequestDTO {

    private String customerId;
    private String commerceId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }
}
