/*
 * A points count, a type string and a list of slots, exposed through getters; nothing here assigns
 * them.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class CheckinPolicyDTO {

    private String type;
    private int points;
    private List<CheckinSlotDTO> slots;

    public String getType() {
        return type;
    }

    public int getPoints() {
        return points;
    }

    public List<CheckinSlotDTO> getSlots() {
        return slots;
    }
}
