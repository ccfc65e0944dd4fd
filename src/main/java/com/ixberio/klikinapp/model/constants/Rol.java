/*
 * Holds a user role code, set through setValue, and turns it into localized text with
 * getLocaleValue. Any code other than the four constants is shown with the generic unknown-value
 * string.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class Rol {

    public static final String USER = "USER";
    public static final String WAITER = "WAITER";
    public static final String MANAGER = "MANAGER";
    public static final String OWNER = "OWNER";

    private String value;

    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLocaleValue(Context context) {

        int resId = 0;

        // value must be set first, because a null value makes the String switch throw
        // NullPointerException. Matching is case-sensitive.
        switch (value) {
            case USER:
                resId = R.string.rol_user;
                break;
            case WAITER:
                resId = R.string.rol_waiter;
                break;
            case MANAGER:
                resId = R.string.rol_manager;
                break;
            case OWNER:
                resId = R.string.rol_owner;
                break;
            default:
                resId = R.string.unknown_value;
        }

        return context.getString(resId);
    }
}
