/*
 * Describes one delivery area, identified by code, with its own price and minimum amounts.
 * OrderConfigDTO matches areas by code and uses these values in place of its defaults when they
 * are non-zero.
 */
package com.ixberio.klikinapp.model.entities;

public class DeliveryAreaDTO {
    private String _id;
    private String code;
    private long price;
    private long minAmount;
    private long minAmountFreeDelivery;

    public String getId() { return _id; }
    public void setId(String id) { this._id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    /**
     * The long fields are narrowed by an int cast, so a value outside the int range wraps. The
     * setters widen the value back to long.
     */
    public int getPrice() { return (int) price; }
    public void setPrice(int price) { this.price = price; }
    public int getMinAmount() { return (int) minAmount; }
    public void setMinAmount(int minAmount) { this.minAmount = minAmount; }
    public int getMinAmountFreeDelivery() { return (int) minAmountFreeDelivery; }
    public void setMinAmountFreeDelivery(int minAmountFreeDelivery) { this.minAmountFreeDelivery = minAmountFreeDelivery; }

    @Override
    public String toString() {
        // Returns only the code, which is null when no code has been set.
        return code;
    }
}
