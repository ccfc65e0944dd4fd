package com.ixberio.klikinapp.model.error;

import java.util.List;

/**
 * The body of an error answered by the backend.
 */
public class ErrorDTO {

    private String code;
    private List<String> causes;
    private String lastLoginFranchiseName;

    public String getCode() {
        return code;
    }

    public List<String> getCauses() {
        return causes;
    }

    /**
     * On signing up with an email already registered, the franchise the account last logged in to.
     */
    public String getLastLoginFranchiseName() {
        return lastLoginFranchiseName;
    }
}
