/*
 * Wraps an order status code string and turns it into localized display text. The public constants
 * are the codes the class recognizes. A caller sets the code with setValue and then calls
 * getLocaleValue with an Android Context to resolve the matching string resource.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class OrderStatus {

    public static final String PENDING_PAYMENT = "PENDING_PAYMENT";
    public static final String PAID = "PAID";
    public static final String REFUSED_PAYMENT = "REFUSED_PAYMENT";
    public static final String CONFIRMED = "CONFIRMED";
    public static final String AUTO_CONFIRMED = "AUTO_CONFIRMED";
    public static final String USER_CANCELLED = "USER_CANCELLED";
    public static final String MERCHANT_CANCELLED = "MERCHANT_CANCELLED";
    public static final String FINISHED = "FINISHED";

    private String value;

    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLocaleValue(Context context) {

        int resId = 0;

        // A null code skips the lookup entirely, so resId stays 0 and the method returns null
        // instead of text.
        if (value != null) {
            switch (value) {
                case PENDING_PAYMENT:
                    resId = R.string.order_status_pending_payment;
                    break;
                case PAID:
                    resId = R.string.order_status_paid;
                    break;
                case CONFIRMED:
                    resId = R.string.order_status_confirmed;
                    break;
                case AUTO_CONFIRMED:
                    resId = R.string.order_status_auto_confirmed;
                    break;
                case USER_CANCELLED:
                    resId = R.string.order_status_user_cancelled;
                    break;
                case MERCHANT_CANCELLED:
                    resId = R.string.order_status_merchant_cancelled;
                    break;
                case REFUSED_PAYMENT:
                    resId = R.string.order_status_refused_payment;
                    break;
                case FINISHED:
                    resId = R.string.order_status_finished;
                    break;
                // Matching is exact and case-sensitive, so any other non-null code maps to the
                // generic unknown-value string, including "paid" in lower case.
                default:
                    resId = R.string.unknown_value;
            }
        }

        // resId is 0 when value was null; in that case getString is not called.
        return resId != 0 ? context.getString(resId) : null;
    }
}
