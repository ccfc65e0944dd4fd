/*
 * Lists the payments belonging to one customer by delegating to the repository and moving the
 * subscription onto the RxJava io scheduler and the emitted list onto the Android main thread.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPaymentsUsecase implements Usecase<List<PaymentDTO>> {

    PaymentsRepository mPaymentsRepository;

    @Inject
    public GetPaymentsUsecase(PaymentsRepository paymentsRepository) {
        mPaymentsRepository = paymentsRepository;
    }

    public Observable<List<PaymentDTO>> executeByCustomer(String customerId) {
        // The whole list arrives as one emission rather than one item per payment, matching the
        // repository's Observable of List.
        return mPaymentsRepository.getByCustomer(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<PaymentDTO>> execute() {
        return null;
    }

    public Observable<List<PaymentDTO>> execute(int offset, int limit) {
        return null;
    }
}
