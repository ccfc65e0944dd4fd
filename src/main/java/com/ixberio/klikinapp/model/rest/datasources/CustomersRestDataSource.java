/*
 * Implements CustomersRepository on a CustomersApi proxy built from the shared Retrofit adapter,
 * forwarding each call unchanged and returning the API's Observable. A customer is read by
 * customer id or by user id. Writes send a whole CustomerDTO: create for a new customer, replace
 * with the full new values of an existing one, and uploadPhoto with a CustomerDTO under the
 * customer id.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.repository.CustomersRepository;
import com.ixberio.klikinapp.model.rest.api.CustomersApi;

import javax.inject.Inject;

import rx.Observable;

public class CustomersRestDataSource extends BaseRestDataSource implements CustomersRepository {

    CustomersApi mCustomersApi;

    @Inject
    public CustomersRestDataSource() {
        mCustomersApi = getApiAdapter().create(CustomersApi.class);
    }

    @Override
    public Observable<CustomerDTO> get(String customerId) {
        return mCustomersApi.get(customerId);
    }

    @Override
    public Observable<CustomerDTO> getByUserId(String userId) {
        return mCustomersApi.getByUser(userId);
    }

    @Override
    public Observable<CustomerDTO> create(CustomerDTO customer) {
        return mCustomersApi.create(customer);
    }

    @Override
    public Observable<CustomerDTO> replace(String customerId, CustomerDTO newValues) {
        return mCustomersApi.replace(customerId, newValues);
    }

    @Override
    public Observable<CustomerDTO> uploadPhoto(String customerId, CustomerDTO request) {
        return mCustomersApi.uploadPhoto(customerId, request);
    }
}
