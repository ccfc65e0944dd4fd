/*
 * Mutable holder for a discount tied to a code: id, code and title strings plus three int values
 * (a fixed amount, a percentage and a minimum amount), each with a plain getter and setter. Int
 * values that are never set read as 0.
 */
package com.ixberio.klikinapp.model.entities;

public class CodeDiscountDTO {

    private String id;
    private String code;
    private String title;
    /**
     * The fixed amount and the percentage are stored side by side; nothing here checks their range
     * or decides which one applies.
     */
    private int discountAmount;
    private int discountPercentage;
    private int minAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }
}
