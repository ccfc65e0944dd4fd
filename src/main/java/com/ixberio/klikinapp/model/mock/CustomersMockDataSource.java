/*
 * Serves one fixed customer through CustomersRepository. The constructor fills mockCustomer once.
 * The create and lookup methods all emit that same object through Observable.just and ignore their
 * arguments.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.repository.CustomersRepository;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CustomersMockDataSource implements CustomersRepository {

    /**
     * Package-private, so other classes in this package can read or replace it directly.
     */
    CustomerDTO mockCustomer;

    @Inject
    public CustomersMockDataSource() {
        mockCustomer = new CustomerDTO();
        mockCustomer.setId("1234");
        mockCustomer.setPhone("600123123");
        mockCustomer.setGender("MALE");
        mockCustomer.setUserId("1234");
        // The birth date is the construction time, fixed for the life of the instance.
        mockCustomer.setBirthDate(new Date());
        mockCustomer.setEmail("user@mail.example");
        mockCustomer.setName("Demo");
        mockCustomer.setLastName("Ixberio");
        mockCustomer.setCode("ABCD1234");
    }

    @Override
    public Observable<CustomerDTO> create(CustomerDTO customer) {
        // The submitted customer is not stored; the caller gets the fixed customer back.
        return Observable.just(mockCustomer);
    }

    @Override
    public Observable<CustomerDTO> get(String customerId) {
        return Observable.just(mockCustomer);
    }

    /**
     * Any userId, including null, maps to the same customer.
     */
    @Override
    public Observable<CustomerDTO> getByUserId(String userId) {
        return Observable.just(mockCustomer);
    }

    @Override
    public Observable<CustomerDTO> replace(String customerId, CustomerDTO customer) {
        return null;
    }

    @Override
    public Observable<CustomerDTO> uploadPhoto(String customerId, CustomerDTO base64) {
        return null;
    }

}
