/*
 * Wraps a gender value and maps it to a localized label, with HINT mapping to the plain gender
 * label.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class Gender {

    public static final String HINT = "HINT";
    public static final String MALE = "MALE";
    public static final String FEMALE = "FEMALE";

    private String value;

    public Gender(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public String getLocaleValue(Context context) {
        // Starting from unknown_value means a null value, which skips the switch, and an unmatched
        // one such as "OTHER" both return that label instead of throwing.
        int res = R.string.unknown_value;

        if (getValue() != null) {
            switch (getValue()) {
                case FEMALE:
                    res = R.string.gender_female;
                    break;
                case MALE:
                    res = R.string.gender_male;
                    break;
                case HINT:
                    res = R.string.gender;
                    break;
            }
        }

        return context.getString(res);
    }
}
