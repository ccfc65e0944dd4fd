/*
 * Write-only query naming a commerce and a point, given both as an address and as coordinates.
 */
package com.ixberio.klikinapp.model.entities;

public class OrderAreaInfoDTO {

    private String commerceId;
    private AddressDTO address;
    /**
     * Boxed Doubles, so they stay null when unset, even though the setters take primitive doubles.
     */
    private Double lat;
    private Double lng;

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
