/*
 * Declares customer record calls through rx Observables: fetch by customer or user id, create,
 * replace with new values, and upload a photo, each emitting a CustomerDTO.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.CustomerDTO;

import rx.Observable;

public interface CustomersRepository {
    Observable<CustomerDTO> get(String customerId);
    Observable<CustomerDTO> getByUserId(String userId);
    Observable<CustomerDTO> create(CustomerDTO customer);
    Observable<CustomerDTO> replace(String customerId, CustomerDTO newValues);
    Observable<CustomerDTO> uploadPhoto(String customerId, CustomerDTO request);
}
