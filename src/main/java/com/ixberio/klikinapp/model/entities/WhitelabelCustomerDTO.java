/*
 * Carries a single customer id, fixed at construction, with no accessors.
 */
package com.ixberio.klikinapp.model.entities;

public class WhitelabelCustomerDTO {

    private String customerId;

    public WhitelabelCustomerDTO(String customerId) {
        this.customerId = customerId;
    }
}
