/*
 * A named resource with its own list of slots, both read-only. The slot list may be null.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class ResourceDTO {

    private String name;
    private List<SlotDTO> slots;

    public String getName() {
        return name;
    }

    public List<SlotDTO> getSlots() {
        return slots;
    }
}
