/*
 * Event carrying the new order type as a plain string, which the setter lets a holder replace.
 */
package com.ixberio.klikinapp.model.events;

public class OrderTypeChangedEvent {
   private String newType;

    public OrderTypeChangedEvent(String newType) {
        this.newType = newType;
    }

    public String getNewType() {
        return newType;
    }

    public void setNewType(String newType) {
        this.newType = newType;
    }
}
