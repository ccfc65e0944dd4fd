/*
 * Holds one integer discount per weekday, read from the JSON keys "mon" through "sun" through
 * Gson's SerializedName. getDiscountByDay lets callers pick the discount for a java.util.Calendar
 * day-of-week constant without knowing which field holds it. Each field is a primitive int, so a
 * day missing from the JSON reads as 0, the same value returned for an unknown day.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class DailyDiscountsDTO {

    /**
     * These strings are the JSON keys. Renaming a Java field keeps the wire format, but changing
     * one of these strings breaks deserialization for that day.
     */
    @SerializedName("mon")
    private int discountMonday;
    @SerializedName("tue")
    private int discountTuesday;
    @SerializedName("wed")
    private int discountWednesday;
    @SerializedName("thu")
    private int discountThursday;
    @SerializedName("fri")
    private int discountFriday;
    @SerializedName("sat")
    private int discountSaturday;
    @SerializedName("sun")
    private int discountSunday;

    public int getDiscountMonday() {
        return discountMonday;
    }
    public void setDiscountMonday(int discountMonday) {
        this.discountMonday = discountMonday;
    }
    public int getDiscountTuesday() {
        return discountTuesday;
    }
    public void setDiscountTuesday(int discountTuesday) {
        this.discountTuesday = discountTuesday;
    }
    public int getDiscountWednesday() {
        return discountWednesday;
    }
    public void setDiscountWednesday(int discountWednesday) {
        this.discountWednesday = discountWednesday;
    }
    public int getDiscountThursday() {
        return discountThursday;
    }
    public void setDiscountThursday(int discountThursday) {
        this.discountThursday = discountThursday;
    }
    public int getDiscountFriday() {
        return discountFriday;
    }
    public void setDiscountFriday(int discountFriday) {
        this.discountFriday = discountFriday;
    }
    public int getDiscountSaturday() {
        return discountSaturday;
    }
    public void setDiscountSaturday(int discountSaturday) {
        this.discountSaturday = discountSaturday;
    }
    public int getDiscountSunday() {
        return discountSunday;
    }
    public void setDiscountSunday(int discountSunday) {
        this.discountSunday = discountSunday;
    }

    /**
     * Expects Calendar.DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7. For example, a
     * Calendar whose get(DAY_OF_WEEK) returns 4 (WEDNESDAY) yields discountWednesday. Any other
     * int, such as 0 or a zero-based index like 6 meaning Sunday, goes elsewhere: 0 falls to the
     * default and returns 0, and 6 returns Friday's discount.
     */
    public int getDiscountByDay(int dayOfTheWeek) {
        switch (dayOfTheWeek) {
            case Calendar.MONDAY: return discountMonday;
            case Calendar.TUESDAY: return discountTuesday;
            case Calendar.WEDNESDAY: return discountWednesday;
            case Calendar.THURSDAY: return discountThursday;
            case Calendar.FRIDAY: return discountFriday;
            case Calendar.SATURDAY: return discountSaturday;
            case Calendar.SUNDAY: return discountSunday;
            default: return 0;
        }
    }
}
