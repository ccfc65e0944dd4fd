/*
 * Looks up the URL data for a named payment platform through the repository and returns it as a
 * PaymentPlatformDTO Observable, subscribed on the RxJava io scheduler and observed on the Android
 * main thread.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentPlatformDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPaymentPlatformUrlUsecase implements Usecase<PaymentPlatformDTO> {

    PaymentsRepository mPaymentsRepository;

    @Inject
    public GetPaymentPlatformUrlUsecase(PaymentsRepository paymentsRepository) {
        mPaymentsRepository = paymentsRepository;
    }

    public Observable<PaymentPlatformDTO> execute(String platform) {
        // Subscribers' callbacks run on the main thread, so UI code can consume the result
        // directly.
        return mPaymentsRepository.getPaymentPlatformURL(platform)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaymentPlatformDTO> execute() {
        return null;
    }
}
