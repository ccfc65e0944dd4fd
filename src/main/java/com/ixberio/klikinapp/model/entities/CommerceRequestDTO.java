/*
 * Copies the id, name, address and position of a commerce into a smaller object that is embedded
 * in other requests. The position is exposed as plain latitude and longitude.
 */
package com.ixberio.klikinapp.model.entities;

/**
 * The commerce as embedded in an order, a booking or a payment.
 */
public class CommerceRequestDTO {

    private String id;
    private String name;
    private AddressDTO address;
    private LocationDTO location;

    /**
     * Keeps the same address and location objects as the given commerce, not copies of them. The
     * commerce must not be null.
     */
    public CommerceRequestDTO(CommerceDTO commerce) {
        this.id = commerce.getId();
        this.name = commerce.getName();
        this.address = commerce.getAddress();
        this.location = commerce.getLocation();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public double getLatitude() {
        // Gives 0 when the commerce had no location, so callers get a number instead of a null.
        // The longitude getter does the same.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }
}
