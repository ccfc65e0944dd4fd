/*
 * Fetches payment configuration for a string parameter from the repository, running the request on
 * the RxJava io scheduler and delivering the PaymentConfigDTO on the Android main thread.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPaymentConfigUsecase implements Usecase<PaymentConfigDTO> {

    PaymentsRepository mPaymentsRepository;

    @Inject
    public GetPaymentConfigUsecase(PaymentsRepository paymentsRepository) {
        mPaymentsRepository = paymentsRepository;
    }

    public Observable<PaymentConfigDTO> execute(String param) {
        // The parameter is forwarded unchecked, so a null or empty value reaches the repository as
        // given.
        return mPaymentsRepository.getConfig(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaymentConfigDTO> execute() {
        return null;
    }
}
