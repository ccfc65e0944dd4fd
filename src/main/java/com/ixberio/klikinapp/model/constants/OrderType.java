/*
 * Holds an order type code, set through the constructor or setValue, and maps it to a localized
 * label. getLocaleRes chooses the string resource id and getLocaleValue resolves that id through a
 * Context.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class OrderType {

    public static final String ON_SITE = "ON_SITE";
    public static final String TAKE_AWAY = "TAKE_AWAY";
    public static final String DELIVERY = "DELIVERY";

    private String value;

    public OrderType(String value) {
        this.value = value;
    }

    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLocaleValue(Context context) {

        int resId = getLocaleRes();

        return context.getString(resId);
    }

    public Integer getLocaleRes() {

        int resId = 0;

        // value must be non-null here, because switching on a null String throws
        // NullPointerException. Codes other than the three constants fall to the unknown-value
        // resource.
        switch (value) {
            case ON_SITE:
                resId = R.string.order_type_on_site;
                break;
            case TAKE_AWAY:
                resId = R.string.order_type_take_away;
                break;
            case DELIVERY:
                resId = R.string.order_type_delivery;
                break;
            default:
                resId = R.string.unknown_value;
        }

        return resId != 0 ? resId : null;
    }
}
