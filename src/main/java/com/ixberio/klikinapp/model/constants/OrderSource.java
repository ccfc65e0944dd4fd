/*
 * Wraps an order source value and exposes it either as a string resource id or as the localized
 * label that id resolves to.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class OrderSource {

    public static final String APP = "APP";
    public static final String WEBAPP = "WEBAPP";
    public static final String ORDERSWEB = "ORDERSWEB";

    private String value;

    public OrderSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public String getLocaleValue(Context context) {
        return context.getString(getLocaleRes());
    }


    /**
     * Needs no Context, since it returns only the resource id. Unmatched values give unknown_value
     * and a null value throws NullPointerException; getLocaleValue delegates here, so the two
     * always agree.
     */
    public int getLocaleRes() {
        int res;
        switch (value) {
            case APP:
                res = R.string.order_source_app;
                break;
            case WEBAPP:
                res = R.string.order_source_webapp;
                break;
            case ORDERSWEB:
                res = R.string.order_source_ordersweb;
                break;
            default:
                res = R.string.unknown_value;
                break;
        }

        return res;
    }
}
