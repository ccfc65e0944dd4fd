/*
 * Reports whether orders are available and lists the order slots, both read-only. The slot list
 * may be null.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class OrderSlotsDTO {

    private boolean available;
    private List<SlotDTO> slots;

    public boolean isAvailable() {
        return available;
    }

    public List<SlotDTO> getSlots() {
        return slots;
    }
}
