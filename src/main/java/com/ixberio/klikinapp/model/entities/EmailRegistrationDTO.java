/*
 * Bundles the credentials and mail preference for an email sign-up, all fixed at construction.
 * Only the username can be read back.
 */
package com.ixberio.klikinapp.model.entities;

public class EmailRegistrationDTO {

    private String username;
    private String password;
    private String mailPreferences;

    /**
     * @param mailPreferences the emails the customer accepts: "ALL_EMAILS" or "ONLY_TRANSACTIONS"
     */
    public EmailRegistrationDTO(String username, String password, String mailPreferences) {
        // Values are stored as given. Nothing checks that the preference is one of the two
        // documented values.
        this.username = username;
        this.password = password;
        this.mailPreferences = mailPreferences;
    }

    public String getUsername() {
        return username;
    }
}
