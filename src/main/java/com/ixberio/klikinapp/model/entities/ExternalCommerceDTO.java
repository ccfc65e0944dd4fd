/*
 * Wraps a single external commerce id, given at construction and replaceable through the setter.
 */
package com.ixberio.klikinapp.model.entities;

public class ExternalCommerceDTO {

    private String externalCommerceId;

    public ExternalCommerceDTO(String externalCommerceId) {
        this.externalCommerceId = externalCommerceId;
    }

    public String getExternalCommerceId() {
        return externalCommerceId;
    }
    public void setExternalCommerceId(String externalCommerceId) {
        this.externalCommerceId = externalCommerceId;
    }
}
