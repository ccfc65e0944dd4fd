/*
 * Wraps the customer's mail preference as a read-only string, which is null until set.
 */
package com.ixberio.klikinapp.model.entities;

public class NotificationsPreferencesDTO {

    private String mailPreferences;

    public String getMailPreferences() {
        return mailPreferences;
    }
}
