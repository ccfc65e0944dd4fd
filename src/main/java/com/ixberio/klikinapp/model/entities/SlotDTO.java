package com.ixberio.klikinapp.model.entities;

import java.util.List;

/**
 * A named slot of opening time: the days of the week ("MON" ... "SUN") and their time ranges, the
 * delivery modes it applies to and its discount percentage. In the order slots of a day, times
 * lists the times still available.
 */
public class SlotDTO {

    private String name;
    private List<String> daysOfWeek;
    private List<TimeRangeDTO> timeRanges;
    private List<String> deliveryModes;
    private List<String> times;
    private int discount;
    private String conditions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(List<String> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public List<TimeRangeDTO> getTimeRanges() {
        return timeRanges;
    }

    public void setTimeRanges(List<TimeRangeDTO> timeRanges) {
        this.timeRanges = timeRanges;
    }

    public List<String> getDeliveryModes() {
        return deliveryModes;
    }

    public List<String> getTimes() {
        return times;
    }

    public int getDiscount() {
        return discount;
    }

    public String getConditions() {
        return conditions;
    }
}
