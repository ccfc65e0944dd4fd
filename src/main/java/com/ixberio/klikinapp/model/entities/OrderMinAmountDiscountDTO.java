/*
 * Pairs an amount with a discount rate; Gson's SerializedName maps the JSON keys amount and
 * discountRate onto the m-prefixed fields.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.SerializedName;

public class OrderMinAmountDiscountDTO {

    @SerializedName("amount")
    private int mAmount;

    @SerializedName("discountRate")
    private int mDiscountRate;

    public int getAmount() {
        return mAmount;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    public int getDiscountRate() {
        return mDiscountRate;
    }

    public void setDiscountRate(int discountRate) {
        mDiscountRate = discountRate;
    }
}
