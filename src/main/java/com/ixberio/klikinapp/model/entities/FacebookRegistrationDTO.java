/*
 * Bundles the email, Facebook id and access token for a Facebook sign-up. All three are fixed at
 * construction and have no getters.
 */
package com.ixberio.klikinapp.model.entities;

public class FacebookRegistrationDTO {

    private String email;
    private String facebookId;
    private String facebookToken;

    public FacebookRegistrationDTO(String email, String facebookId, String facebookToken) {
        this.email = email;
        this.facebookId = facebookId;
        this.facebookToken = facebookToken;
    }
}
