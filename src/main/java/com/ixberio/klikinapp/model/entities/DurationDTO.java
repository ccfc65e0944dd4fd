/*
 * Holds a quantity with a unit string. It converts the unit into either a java.util.Calendar field
 * constant, usable with Calendar.add, or an Android string resource id for display. Both
 * conversions treat a null unit as minutes.
 */
package com.ixberio.klikinapp.model.entities;

import com.ixberio.klikinapp.R;

import java.util.Calendar;

public class DurationDTO {

    private int qty;
    private String unit;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * A null unit gives MINUTE, but a non-null unit outside the seven listed values gives
     * MILLISECOND. "days" maps to DAY_OF_MONTH, which Calendar.add treats as adding whole days.
     */
    public int getParsedUnit() {
        if (unit == null) {
            return Calendar.MINUTE;
        }
        switch(unit) {
            case "years": return Calendar.YEAR;
            case "months": return Calendar.MONTH;
            case "weeks": return Calendar.WEEK_OF_YEAR;
            case "days": return Calendar.DAY_OF_MONTH;
            case "hours": return Calendar.HOUR_OF_DAY;
            case "minutes": return Calendar.MINUTE;
            case "seconds": return Calendar.SECOND;
            default: return Calendar.MILLISECOND;
        }
    }

    /**
     * Both a null unit and any unrecognised unit fall back to R.string.minutes. getParsedUnit
     * returns MILLISECOND for an unrecognised one.
     */
    public int getLocaleUnit() {
        if ((unit == null)) {
            return R.string.minutes;
        }
        switch (unit) {
                case "years":
                    return R.string.years;
                case "months": return R.string.months;
                case "weeks": return R.string.weeks;
                case "days": return R.string.days;
                case "hours": return R.string.hours;
                case "minutes": return R.string.minutes;
                case "seconds": return R.string.seconds;
            }
            return R.string.minutes;
        }

    }
