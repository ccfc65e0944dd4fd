/*
 * Passes a payment to the repository's create call and returns that Observable rescheduled, so the
 * repository work runs on the RxJava io scheduler and the result reaches subscribers on the
 * Android main thread.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePaymentUsecase implements Usecase<PaymentDTO> {

    PaymentsRepository mPaymentsRepository;

    @Inject
    public CreatePaymentUsecase(PaymentsRepository paymentsRepository) {
        mPaymentsRepository = paymentsRepository;
    }

    public Observable<PaymentDTO> execute(PaymentDTO payment) {
        // Nothing runs until someone subscribes, and subscribeOn moves the source's work to io
        // wherever it sits in the chain.
        return mPaymentsRepository.create(payment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaymentDTO> execute() {
        return null;
    }
}
