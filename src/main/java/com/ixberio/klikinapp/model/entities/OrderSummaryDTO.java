/*
 * Holds an order's price breakdown as already formatted strings, plus a product list; each string
 * is stored and returned unchanged. The bags price exists twice: as text, and through the
 * _bagsPrice JSON key as a Double that getBagsAmount scales to an integer.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrderSummaryDTO {

    private String                       basePrice;
    private String                       vatPrice;
    private String                       orderPrice;
    private String                       discount;
    private String                       discountPrice;
    private String                       subtotalPrice;
    private String                       pointsPrice;
    private String                       deliveryPrice;
    private String                       bagsPrice;
    /**
     * Gson fills this from the JSON key _bagsPrice, which is separate from the bagsPrice string
     * field above.
     */
    @SerializedName("_bagsPrice")
    private Double                       bagsAmount;
    private String                       totalOrderPrice;
    private String                       totalPrice;
    private String                       finalPrice;
    private List<OrderSummaryProductDTO> products;

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String totalPrice) {
        this.basePrice = totalPrice;
    }

    public String getVatPrice() {
        return vatPrice;
    }

    public void setVatPrice(String vatPrice) {
        this.vatPrice = vatPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSubtotalPrice() {
        return subtotalPrice;
    }

    public void setSubtotalPrice(String subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(String pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

    public String getTotalOrderPrice() {
        return totalOrderPrice;
    }

    public void setTotalOrderPrice(String totalOrderPrice) {
        this.totalOrderPrice = totalOrderPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public List<OrderSummaryProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<OrderSummaryProductDTO> products) {
        this.products = products;
    }

    public String getBagsPrice() {
        return bagsPrice;
    }

    public void setBagsPrice(String bagsPrice) {
        this.bagsPrice = bagsPrice;
    }

    public Integer getBagsAmount() {
        // Multiplies by 100 with BigDecimal and truncates to int, reading a missing value as 0, so
        // it never returns null. BigDecimal.valueOf goes through Double.toString, so 1.15 becomes
        // exactly 115 rather than the 114 that plain double arithmetic would give. Other examples:
        // 2.345 gives 234.5, which truncates to 234. Past 2,147,483,647 hundredths, intValue keeps
        // only the low 32 bits.
        return BigDecimal.valueOf(bagsAmount != null ? bagsAmount : 0d).multiply(BigDecimal.valueOf(100l)).intValue();
    }

    /**
     * Null is accepted and read as 0 by getBagsAmount.
     */
    public void setBagsAmount(Double bagsAmount) {
        this.bagsAmount = bagsAmount;
    }
}
