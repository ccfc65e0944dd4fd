/*
 * Holds a promotion type code, set through the constructor or setValue, and turns it into
 * localized text through getLocaleValue.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class PromotionType {

    public static final String REWARD = "REWARD";
    public static final String PROMOTION = "PROMOTION";
    public static final String PROMOTION_REGULAR = "PROMOTION_REGULAR";
    public static final String PROMOTION_SNACK = "PROMOTION_SNACK";
    public static final String PROMOTION_ORDER_DISCOUNT = "PROMOTION_ORDER_DISCOUNT";
    public static final String PROMOTION_ORDER_N_X_M = "PROMOTION_ORDER_N_X_M";
    public static final String PROMOTION_ORDER_FIRST = "PROMOTION_ORDER_FIRST";
    public static final String PROMOTION_ORDER_GIFT = "PROMOTION_ORDER_GIFT";

    private String value;

    public PromotionType(String value) {
        this.value = value;
    }

    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLocaleValue(Context context) {

        // resId is left unassigned here. The default branch guarantees the switch assigns it
        // before use, and the compiler checks this.
        int resId;

        // Only REWARD and PROMOTION have their own labels. The PROMOTION_* subtype codes, such as
        // PROMOTION_SNACK, fall to the default branch and show the unknown-value string. A null
        // value throws NullPointerException from the switch.
        switch (value) {
            case REWARD:
                resId = R.string.promotion_type_reward;
                break;
            case PROMOTION:
                resId = R.string.promotion_type_promotion;
                break;
            default:
                resId = R.string.unknown_value;
        }

        return context.getString(resId);
    }
}
