/*
 * Holds the email, phone and web contact details as plain values. The setters store them exactly
 * as given, with no format check.
 */
package com.ixberio.klikinapp.model.entities;

public class ContactInfoDTO {

    private String email;
    private String phone;
    private String web;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
