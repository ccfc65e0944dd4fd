/*
 * Sends a replacement CustomerDTO to CustomersRepository.replace, keyed by the customer's own id.
 * The returned Observable subscribes on the io scheduler and delivers results on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.customers;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.repository.CustomersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditCustomerUsecase implements Usecase<CustomerDTO> {

    /**
     * This is the only collaborator, and it is assigned once in the injected constructor.
     */
    CustomersRepository mCustomersRepository;

    @Inject
    public EditCustomerUsecase(CustomersRepository customersRepository) {
        mCustomersRepository = customersRepository;
    }

    public Observable<CustomerDTO> execute(CustomerDTO customer) {
        // getId() runs immediately when execute is called, so a null customer throws here
        // synchronously instead of surfacing as an Observable error.
        return mCustomersRepository.replace(customer.getId(), customer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable execute() {
        return null;
    }

}
