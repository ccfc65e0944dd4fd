/*
 * Wraps a commerce category string and turns it into a localized label through string resources.
 * Unlike the other label mappers in this package, any unmatched value maps to the OTHER label
 * rather than unknown_value.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class Category {

    public static final String BEAUTY = "BEAUTY";
    public static final String FOOD = "FOOD";
    public static final String SHOPPING = "SHOPPING";
    public static final String SERVICES = "SERVICES";
    public static final String LEISURE = "LEISURE";
    public static final String OTHER = "OTHER";

    private String value;

    public Category(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public String getLocaleValue(Context context) {
        // The switch only picks a resource id, and a single getString call resolves it. "FOOD"
        // gives category_food, while "PETS" or "food" land on default and give category_other; a
        // null value still throws NullPointerException at the switch.
        int id;
        switch (value) {
            case BEAUTY:
                id = R.string.category_beauty;
                break;
            case FOOD:
                id = R.string.category_food;
                break;
            case SHOPPING:
                id = R.string.category_shopping;
                break;
            case SERVICES:
                id = R.string.category_services;
                break;
            case LEISURE:
                id = R.string.category_leisure;
                break;
            case OTHER:
            default:
                id = R.string.category_other;
                break;
        }

        return context.getString(id);
    }
}
