/*
 * A service offered with a name, description and duration, and a price given as a float together
 * with its currency. All of these are read-only.
 */
package com.ixberio.klikinapp.model.entities;

public class ServiceDTO {

    private String id;
    private String name;
    private String description;
    private DurationDTO duration;
    private float price;
    /**
     * The price carries no currency of its own, so read it together with this field.
     */
    private String currency;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public DurationDTO getDuration() {
        return duration;
    }

    public float getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }
}
