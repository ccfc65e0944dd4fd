/*
 * Wraps a three-letter weekday code and converts it two ways: to a localized day label, and to a
 * number from 1 for SUN to 7 for SAT. Any other code gives the unknown_value label or -1.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class Day {

    public static final String MON = "MON";
    public static final String TUE = "TUE";
    public static final String WED = "WED";
    public static final String THU = "THU";
    public static final String FRI = "FRI";
    public static final String SAT = "SAT";
    public static final String SUN = "SUN";

    private String value;

    public Day(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public String getLocaleValue(Context context) {
        switch (value) {
            case SUN:
                return context.getString(R.string.day_sun);
            case MON:
                return context.getString(R.string.day_mon);
            case TUE:
                return context.getString(R.string.day_tue);
            case WED:
                return context.getString(R.string.day_wed);
            case THU:
                return context.getString(R.string.day_thu);
            case FRI:
                return context.getString(R.string.day_fri);
            case SAT:
                return context.getString(R.string.day_sat);
        }

        return context.getString(R.string.unknown_value);
    }

    /**
     * Numbering starts the week on Sunday, matching java.util.Calendar's SUNDAY = 1 through
     * SATURDAY = 7, so "WED" returns 4. Callers must check for -1, which any unmatched code such
     * as "Wed" returns, and a null value throws NullPointerException.
     */
    public int getDayValue() {
        switch (value) {
            case SUN:
                return 1;
            case MON:
                return 2;
            case TUE:
                return 3;
            case WED:
                return 4;
            case THU:
                return 5;
            case FRI:
                return 6;
            case SAT:
                return 7;
        }

        return -1;
    }
}
