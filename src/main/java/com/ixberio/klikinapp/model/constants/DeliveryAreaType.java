/*
 * Wraps a delivery area type, either ZIP or AREA, and maps it to a localized label, returning
 * unknown_value for any other string.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class DeliveryAreaType {

    // ZIP areas
    public static final String ZIP = "ZIP";

    // Default areas
    public static final String AREA = "AREA";

    private String value;

    public DeliveryAreaType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Matching is exact and case-sensitive; a null value throws NullPointerException at the switch
     * instead of reaching the fallback.
     */
    public String getLocaleValue(Context context) {
        switch (value) {
            case ZIP:
                return context.getString(R.string.delivery_area_zip);
            case AREA:
                return context.getString(R.string.delivery_area_area);
        }

        return context.getString(R.string.unknown_value);
    }
}
