/*
 * Carries only the id of the customer whose account is to be removed.
 */
package com.ixberio.klikinapp.model.entities;

public class RemoveAccountRequestDTO {

    private String customerId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
