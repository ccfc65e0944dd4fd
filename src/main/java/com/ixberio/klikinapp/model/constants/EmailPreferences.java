/*
 * Wraps an email preference value (all emails, only transactions or none) and maps it to the
 * matching notifications label.
 */
package com.ixberio.klikinapp.model.constants;

import android.content.Context;

import com.ixberio.klikinapp.R;

public class EmailPreferences {

    public static final String ALL_EMAILS = "ALL_EMAILS";
    public static final String ONLY_TRANSACTIONS = "ONLY_TRANSACTIONS";
    public static final String NO_EMAILS = "NO_EMAILS";

    private String value;

    public EmailPreferences(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Each constant selects its notifications_ string resource. Any other non-null value,
     * including an empty string, returns unknown_value, and null throws NullPointerException at
     * the switch.
     */
    public String getLocaleValue(Context context) {
        switch (value) {
            case ALL_EMAILS:
                return context.getString(R.string.notifications_all_emails);
            case ONLY_TRANSACTIONS:
                return context.getString(R.string.notifications_only_transactions);
            case NO_EMAILS:
                return context.getString(R.string.notifications_no_emails);
        }

        return context.getString(R.string.unknown_value);
    }
}
