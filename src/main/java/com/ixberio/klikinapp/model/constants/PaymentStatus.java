/*
 * Holds a payment status code, set through setValue, and turns it into localized text with
 * getLocaleValue. The three constants are the recognized codes, and any other non-null code is
 * shown with the generic unknown-value string.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class PaymentStatus {

    public static final String PENDING = "PENDING";
    public static final String PAID = "PAID";
    public static final String REFUSED = "REFUSED";

    private String value;

    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLocaleValue(Context context) {

        int resId = 0;

        // value must be set before this call, because a null value makes the String switch throw
        // NullPointerException.
        switch (value) {
            case PAID:
                resId = R.string.payment_status_paid;
                break;
            case PENDING:
                resId = R.string.payment_status_pending;
                break;
            case REFUSED:
                resId = R.string.payment_status_refused;
                break;
            default:
                resId = R.string.unknown_value;
        }

        return context.getString(resId);
    }
}
