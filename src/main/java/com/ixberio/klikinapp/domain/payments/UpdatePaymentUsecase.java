/*
 * Sends a new status for an order to the repository and returns the repository's String response,
 * with the call subscribed on the RxJava io scheduler and observed on the Android main thread.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePaymentUsecase implements Usecase<String> {

    PaymentsRepository mPaymentsRepository;

    @Inject
    public UpdatePaymentUsecase(PaymentsRepository paymentsRepository) {
        mPaymentsRepository = paymentsRepository;
    }

    public Observable<String> execute(String orderId, String status) {
        // Both arguments are forwarded as given, order id first and status second.
        return mPaymentsRepository.updateStatus(orderId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> execute() {
        return null;
    }
}
