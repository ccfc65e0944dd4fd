package com.ixberio.klikinapp.model.entities;

/**
 * A GeoJSON point, as the backend stores the position of a commerce: {"type": "Point",
 * "coordinates": [longitude, latitude]}.
 */
public class LocationDTO {

    private String type = "Point";
    private double[] coordinates = new double[2];

    public double getLatitude() {
        return coordinates != null && coordinates.length > 1 ? coordinates[1] : 0;
    }

    public void setLatitude(double latitude) {
        coordinates = new double[]{getLongitude(), latitude};
    }

    public double getLongitude() {
        return coordinates != null && coordinates.length > 0 ? coordinates[0] : 0;
    }

    public void setLongitude(double longitude) {
        coordinates = new double[]{longitude, getLatitude()};
    }
}
