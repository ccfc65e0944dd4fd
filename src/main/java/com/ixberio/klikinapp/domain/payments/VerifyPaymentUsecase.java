/*
 * Asks the repository to verify a payment identified by id with extra string parameters, returning
 * the resulting PaymentDTO through an Observable subscribed on the RxJava io scheduler and
 * observed on the Android main thread.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyPaymentUsecase implements Usecase<PaymentDTO> {

    PaymentsRepository mPaymentsRepository;

    @Inject
    public VerifyPaymentUsecase(PaymentsRepository paymentsRepository) {
        mPaymentsRepository = paymentsRepository;
    }

    public Observable<PaymentDTO> execute(String id, Map<String, String> params) {
        // The id and map are passed through without inspection.
        return mPaymentsRepository.verify(id, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaymentDTO> execute() {
        return null;
    }
}
