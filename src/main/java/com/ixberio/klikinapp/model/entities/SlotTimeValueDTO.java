/*
 * Represents one selectable time within a named slot, together with that slot's discount and
 * condition texts, and builds a flat list of these from an order-slots object. The condition
 * getters never return null: they replace a null field with "" in place.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.ArrayList;
import java.util.List;

public class SlotTimeValueDTO {

    private String time;
    private String slotName;
    private int discount;
    private String conditions;
    private String generalConditions;

    public SlotTimeValueDTO() {
    }

    public SlotTimeValueDTO(String time, String slotName, int discount, String conditions, String generalConditions) {
        this.time = time;
        this.slotName = slotName;
        this.discount = discount;
        this.conditions = conditions;
        this.generalConditions = generalConditions;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Turns a null conditions value into "" and stores it, so this getter writes the field on
     * first read.
     */
    public String getConditions() {
        if (conditions == null) {
            conditions = "";
        }
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getGeneralConditions() {
        if (generalConditions == null) {
            generalConditions = "";
        }
        return generalConditions;
    }

    public void setGeneralConditions(String generalConditions) {
        this.generalConditions = generalConditions;
    }

    /**
     * Flattens slots into one entry per time, copying the slot name, conditions and discount into
     * each. For example, slot A with times 10:00 and 10:30 plus slot B with 12:00 yields three
     * entries in that order. An unavailable orderSlots gives an empty list. When it is available,
     * orderSlots, its slot list and each times list must be non-null. generalConditions is not
     * copied, so these entries report "" for it.
     */
    public static List<SlotTimeValueDTO> getFromOrderSlots(OrderSlotsDTO orderSlots) {
        List<SlotTimeValueDTO> ret = new ArrayList<>();
        if (orderSlots.isAvailable()) {
            for (SlotDTO slot : orderSlots.getSlots()) {
                for (String time : slot.getTimes()) {
                    SlotTimeValueDTO aux = new SlotTimeValueDTO();
                    aux.setSlotName(slot.getName());
                    aux.setConditions(slot.getConditions());
                    aux.setDiscount(slot.getDiscount());
                    aux.setTime(time);

                    ret.add(aux);
                }
            }
        }
        return ret;
    }
}
