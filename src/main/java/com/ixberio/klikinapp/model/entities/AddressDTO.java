/*
 * Carries a postal address with optional coordinates, built either empty by the default
 * constructor or from a Places API Place. The Place constructor walks the place's address
 * components and sorts each into route, number, city, zip or country by its type tags, then joins
 * route and number into the street. Coordinates are boxed Doubles that stay null when the place
 * has no LatLng, so callers should check hasCoordinates before using the primitive getters.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.ixberio.klikinapp.utils.ValidationUtils;

public class AddressDTO {
    /**
     * Places address component type tags that the Place constructor matches against each
     * component's getTypes list.
     */
    private static final String ROUTE_KEY = "route";
    private static final String STREET_NUMBER_KEY = "street_number";
    private static final String CITY_NAME_KEY = "locality";
    private static final String POSTAL_CODE_KEY = "postal_code";
    private static final String COUNTRY_KEY = "country";
    private static final String STREET_ADDRESS_KEY = "address";

    private String street;
    private String city;
    private String country;
    private String zip;

    private Double latitude;
    private Double longitude;

    public AddressDTO() {
        this.street = "";
        this.city = "";
        this.country = "";
        this.zip = "";
    }

    public AddressDTO(Place place) {
        String route = "";
        String number = "";
        for (AddressComponent addressComponent : place.getAddressComponents().asList()) {
            // The checks run in order, and a component is used only for the first tag it matches,
            // so a component tagged both route and locality fills only the route. A later
            // component with the same tag overwrites an earlier one.
            if (addressComponent.getTypes().contains(ROUTE_KEY) || addressComponent.getTypes().contains(STREET_ADDRESS_KEY)) {
                route = addressComponent.getName();
            } else if (addressComponent.getTypes().contains(STREET_NUMBER_KEY)) {
                number = addressComponent.getName();
            } else if (addressComponent.getTypes().contains(CITY_NAME_KEY)) {
                city = addressComponent.getName();
            } else if (addressComponent.getTypes().contains(POSTAL_CODE_KEY)) {
                zip = addressComponent.getName();
            } else if (addressComponent.getTypes().contains(COUNTRY_KEY)) {
                country = addressComponent.getName();
            }
        }
        if (place != null && place.getLatLng() != null) {
            latitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
        }
        // street is set only when both parts are non-empty, so route "Gran Via" with number "12"
        // becomes "Gran Via 12". Otherwise street stays null in this constructor, as do city, zip
        // or country when no component matched. The default constructor uses empty strings
        // instead.
        if (!ValidationUtils.isEmpty(number) && !ValidationUtils.isEmpty(route)) {
            street = route + " " + number;
        }
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Unboxes latitude, so calling this before coordinates were set throws NullPointerException.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Unboxes longitude, with the same null precondition as getLatitude.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean hasCoordinates() {
        return !(longitude == null || latitude == null);
    }

    @Override
    public String toString() {
        // For example, street "Gran Via 12", zip "28013", city "Madrid" and country "Spain" give
        // "Gran Via 12, 28013 Madrid, Spain". trim removes only outer whitespace, so separators
        // remain when parts are empty.
        return (street + ", " + zip + " " + city + ", " + country).trim();
    }
}
