/*
 * Carries the contact details a customer gives for one request: full name, email, phone, a code
 * and one address. All of them are set and read without checks.
 */
package com.ixberio.klikinapp.model.entities;

/**
 * The customer's contact details as given for an order, a booking or a payment.
 */
public class CustomerRequestDTO {

    private String fullName;
    private String email;
    private String phone;
    /**
     * Set through setCode, but never read back by this class.
     */
    private String code;
    /**
     * A single address, unlike the list of addresses kept on a customer profile.
     */
    private AddressDTO address;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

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

    public void setCode(String code) {
        this.code = code;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }
}
