/*
 * Collects credentials and account fields for a security request through fluent setters that each
 * return this, so calls can be chained, for example new
 * SecurityRequestParamsDTO().setEmail(e).setPassword(p). No getters are declared, so this class's
 * own methods never read the values back.
 */
package com.ixberio.klikinapp.model.entities;

public class SecurityRequestParamsDTO {
    private String username;
    private String password;
    private String email;
    private String newPassword;

    public SecurityRequestParamsDTO setUsername(String username) {
        this.username = username;
        return this;
    }

    public SecurityRequestParamsDTO setPassword(String password) {
        this.password = password;
        return this;
    }

    public SecurityRequestParamsDTO setEmail(String email) {
        this.email = email;
        return this;
    }

    public SecurityRequestParamsDTO setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }
}
