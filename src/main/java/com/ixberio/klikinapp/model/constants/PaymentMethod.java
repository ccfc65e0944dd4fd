/*
 * Holds a payment method code and maps it to a localized label. getLocaleRes chooses the string
 * resource and getLocaleValue resolves it through a Context. Unlike the other code wrappers, an
 * unrecognized code does not produce an unknown-value label.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class PaymentMethod {

    public static final String CASH = "CASH";
    public static final String APP = "APP";
    public static final String MASTERPASS = "MASTERPASS";
    public static final String TICKET_RESTAURANT = "TICKET_RESTAURANT";
    public static final String DATAPHONE = "DATAPHONE";

    private String value;

    public PaymentMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLocaleValue(Context context) {

        // getLocaleRes returns an Integer, which is unboxed into resId here.
        int resId = getLocaleRes();

        return context.getString(resId);
    }

    public Integer getLocaleRes() {

        int resId = 0;

        // Matching is exact and case-sensitive, and a null value throws NullPointerException from
        // the switch. For example, "cash" in lower case does not match CASH and is labelled as
        // in-app payment.
        switch (value) {
            case CASH:
                resId = R.string.payment_method_cash;
                break;
            case APP:
                resId = R.string.payment_method_app;
                break;
            case DATAPHONE:
                resId = R.string.payment_method_dataphone;
                break;
            case MASTERPASS:
                resId = R.string.payment_method_masterpass;
                break;
            case TICKET_RESTAURANT:
                resId = R.string.payment_method_ticket_restaurant;
                break;
            default:
                // Unknown methods are shown as in-app payment
                resId = R.string.payment_method_app;
        }

        return resId != 0 ? resId : null;
    }
}
