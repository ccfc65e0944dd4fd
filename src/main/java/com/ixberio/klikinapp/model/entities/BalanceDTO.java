/*
 * Holds a points count with three id strings and an update date. Only the points have a getter;
 * the ids and the date can be set but not read back through this class.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.Date;

public class BalanceDTO {

    private String id;
    private String commerceId;
    private String customerId;
    private int points;
    private Date updated;

    public void setId(String id) {
        this.id = id;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }
}
