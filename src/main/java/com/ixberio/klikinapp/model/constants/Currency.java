package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A currency given by its ISO 4217 code (e.g. "EUR"). Amounts are handled in cents, as everywhere
 * in the app, and formatted in the currency's units.
 */
public class Currency {

    private String value;

    public Currency(String value) {
        this.value = value;
    }

    /**
     * The currency symbol in the context's locale (e.g. "€"), the code itself when it is not a
     * known ISO code, or "" without a code.
     */
    public String getLocaleValue(Context context) {
        java.util.Currency currency = toJavaCurrency(value);
        if (currency == null) {
            return value != null ? value : "";
        }
        return currency.getSymbol(context.getResources().getConfiguration().locale);
    }

    public static String format(String currencyCode, long amount) {
        return format(currencyCode, amount, true);
    }

    /**
     * @param showZero false to get "" for an amount of 0 (a free item shows no price)
     */
    public static String format(String currencyCode, long amount, boolean showZero) {
        return format(currencyCode, BigDecimal.valueOf(amount), showZero);
    }

    public static String format(String currencyCode, float amount) {
        return format(currencyCode, amount, true);
    }

    /**
     * @param showZero false to get "" for an amount of 0 (a free item shows no price)
     */
    public static String format(String currencyCode, float amount, boolean showZero) {
        return format(currencyCode, new BigDecimal(Float.toString(amount)), showZero);
    }

    private static String format(String currencyCode, BigDecimal cents, boolean showZero) {
        if (!showZero && cents.signum() == 0) {
            return "";
        }
        java.util.Currency currency = toJavaCurrency(currencyCode);
        NumberFormat numberFormat;
        if (currency != null) {
            numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
            numberFormat.setCurrency(currency);
        } else {
            numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
        }
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(cents.movePointLeft(2));
    }

    private static java.util.Currency toJavaCurrency(String currencyCode) {
        if (currencyCode == null) {
            return null;
        }
        try {
            return java.util.Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
