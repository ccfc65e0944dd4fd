/*
 * Wraps a commerce feature code and translates it into a localized label. The twelve constants are
 * the codes this class recognises. getLocaleValue maps each one to its own string resource and
 * returns the unknown_value label for any other code, so an unrecognised code shows a generic
 * label instead of failing.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class CommerceFeature {

    public static final String PARKING = "PARKING";
    public static final String ANIMALS = "ANIMALS";
    public static final String WIFI = "WIFI";
    public static final String CREDIT_CARD = "CREDIT_CARD";
    public static final String AIR_CONDITIONED = "AIR_CONDITIONED";
    public static final String ENGLISH_SPOKEN = "ENGLISH_SPOKEN";
    public static final String TERRACE = "TERRACE";
    public static final String CATERING = "CATERING";
    public static final String BAR = "BAR";
    public static final String WINE_BAR = "WINE_BAR";
    public static final String DISABLED_ACCESS = "DISABLED_ACCESS";
    public static final String PRIVATIZABLE = "PRIVATIZABLE";

    /**
     * Set through the constructor or setValue; holds the raw code that getLocaleValue matches.
     */
    private String value;

    public CommerceFeature(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Adding a feature needs both a new constant and a case here, because a constant without a
     * case falls through to unknown_value. Resource names do not always echo the code:
     * ENGLISH_SPOKEN uses commerce_features_english, WINE_BAR uses commerce_features_wine and
     * DISABLED_ACCESS uses commerce_features_disabled. A null value throws NullPointerException.
     */
    public String getLocaleValue(Context context) {
        switch (value) {
            case PARKING:
                return context.getString(R.string.commerce_features_parking);
            case ANIMALS:
                return context.getString(R.string.commerce_features_animals);
            case WIFI:
                return context.getString(R.string.commerce_features_wifi);
            case CREDIT_CARD:
                return context.getString(R.string.commerce_features_credit_card);
            case AIR_CONDITIONED:
                return context.getString(R.string.commerce_features_air_conditioned);
            case ENGLISH_SPOKEN:
                return context.getString(R.string.commerce_features_english);
            case TERRACE:
                return context.getString(R.string.commerce_features_terrace);
            case CATERING:
                return context.getString(R.string.commerce_features_catering);
            case BAR:
                return context.getString(R.string.commerce_features_bar);
            case WINE_BAR:
                return context.getString(R.string.commerce_features_wine);
            case DISABLED_ACCESS:
                return context.getString(R.string.commerce_features_disabled);
            case PRIVATIZABLE:
                return context.getString(R.string.commerce_features_privatizable);
        }

        return context.getString(R.string.unknown_value);
    }
}
