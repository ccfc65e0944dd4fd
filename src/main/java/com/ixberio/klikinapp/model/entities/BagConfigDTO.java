/*
 * Holds bag settings: an active flag, a unit price and an amount per bag. All three are boxed, so
 * absent values stay null.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.SerializedName;

public class BagConfigDTO {

    private Boolean active;
    /**
     * The field is named unitaryPrice, but Gson reads and writes it under the JSON key "price".
     */
    @SerializedName("price")
    private Long unitaryPrice;
    private Long amountPerBag;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Null-safe view of active, where a missing flag counts as inactive. getActive returns the raw
     * Boolean, which may be null.
     */
    public boolean isActive() {
        return active != null && active;
    }

    public Long getUnitaryPrice() {
        return unitaryPrice;
    }

    public void setUnitaryPrice(Long unitaryPrice) {
        this.unitaryPrice = unitaryPrice;
    }

    public Long getAmountPerBag() {
        return amountPerBag;
    }

    public void setAmountPerBag(Long amountPerBag) {
        this.amountPerBag = amountPerBag;
    }
}
