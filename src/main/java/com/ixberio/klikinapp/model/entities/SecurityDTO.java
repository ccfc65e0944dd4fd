/*
 * Holds the result of a sign-in: an id, the customer id, a token and whether the user is new.
 */
package com.ixberio.klikinapp.model.entities;

public class SecurityDTO {

    private String id;
    private String customerId;
    private String token;
    /**
     * A primitive boolean with no setter, so it is false unless a value is filled in from outside
     * the setters.
     */
    private boolean newUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Whether the sign-in has just created the user (first Facebook login).
     */
    public boolean isNewUser() {
        return newUser;
    }
}
