/*
 * Wraps a booking status string and maps the seven known values to localized labels through
 * Android string resources. The constants are the raw values, and getLocaleValue compares the
 * wrapped value to them case-sensitively, returning the unknown_value label for anything else.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class BookingStatus {

    public static final String PENDING = "PENDING";
    public static final String AUTO_CONFIRMED = "AUTO_CONFIRMED";
    public static final String MANUAL_CONFIRMED = "MANUAL_CONFIRMED";
    public static final String CUSTOMER_CANCELLED = "CUSTOMER_CANCELLED";
    public static final String MERCHANT_CANCELLED = "MERCHANT_CANCELLED";
    public static final String FINISHED = "FINISHED";
    public static final String EXPIRED = "EXPIRED";

    /**
     * Changeable through setValue, so the label reflects whatever value is held when
     * getLocaleValue runs.
     */
    private String value;

    public BookingStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    /**
     * The value must be non-null, because a switch on a null String throws NullPointerException.
     * For example "EXPIRED" yields booking_status_expired, while "expired" or an empty string fall
     * through to unknown_value.
     */
    public String getLocaleValue(Context context) {
        switch (value) {
            case PENDING:
                return context.getString(R.string.booking_status_pending);
            case AUTO_CONFIRMED:
                return context.getString(R.string.booking_status_auto_confirmed);
            case MANUAL_CONFIRMED:
                return context.getString(R.string.booking_status_manual_confirmed);
            case CUSTOMER_CANCELLED:
                return context.getString(R.string.booking_status_customer_cancelled);
            case MERCHANT_CANCELLED:
                return context.getString(R.string.booking_status_merchant_cancelled);
            case FINISHED:
                return context.getString(R.string.booking_status_finished);
            case EXPIRED:
                return context.getString(R.string.booking_status_expired);
        }

        return context.getString(R.string.unknown_value);
    }
}
