/*
 * Built in one step from a code, a customer id and a commerce id. With no setters, the values are
 * fixed once the object is constructed, and none of them is checked for null.
 */
package com.ixberio.klikinapp.model.entities;

public class DiscountCodeVerifyRequestDTO {

    private String code;
    private String customerId;
    private String commerceId;

    public DiscountCodeVerifyRequestDTO(String code, String customerId, String commerceId) {
        this.code = code;
        this.customerId = customerId;
        this.commerceId = commerceId;
    }
}
