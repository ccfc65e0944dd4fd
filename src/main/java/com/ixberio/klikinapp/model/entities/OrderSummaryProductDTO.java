package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product line of the order summary. As in {@link OrderSummaryDTO}, the prices come formatted
 * and, under the same key prefixed with "_", as an amount in currency units.
 */
public class OrderSummaryProductDTO {

    private String name;
    @SerializedName("_summaryTotalPrice")
    private Double summaryTotalAmount;
    private List<Item> extras;
    private List<Item> options;

    public String getName() {
        return name;
    }

    /**
     * The total of the line in cents.
     */
    public Integer getSummaryTotalAmount() {
        return BigDecimal.valueOf(summaryTotalAmount != null ? summaryTotalAmount : 0d).multiply(BigDecimal.valueOf(100L)).intValue();
    }

    public List<Item> getExtras() {
        return extras;
    }

    public List<Item> getOptions() {
        return options;
    }

    /**
     * An extra or an option chosen for the product.
     */
    public static class Item {

        private String name;
        private String price;
        @SerializedName("_price")
        private Double priceAmount;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public Double getPriceAmount() {
            return priceAmount;
        }
    }
}
