/*
 * Wraps a check-in type string and maps its three known values to localized labels, falling back
 * to unknown_value for any other string.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class CheckinType {

    public static final String ONE_PER_CHECKIN = "ONE_PER_CHECKIN";
    public static final String ONE_PER_DAY = "ONE_PER_DAY";
    public static final String ONE_PER_RANGE = "ONE_PER_RANGE";

    private String value;

    public CheckinType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Matching is exact and case-sensitive, so "ONE_PER_DAY" gives one_per_day but "one_per_day"
     * gives unknown_value; a null value throws NullPointerException at the switch.
     */
    public String getLocaleValue(Context context) {
        switch (value) {
            case ONE_PER_CHECKIN:
                return context.getString(R.string.one_per_checkin);
            case ONE_PER_DAY:
                return context.getString(R.string.one_per_day);
            case ONE_PER_RANGE:
                return context.getString(R.string.one_per_range);
        }

        return context.getString(R.string.unknown_value);
    }
}
