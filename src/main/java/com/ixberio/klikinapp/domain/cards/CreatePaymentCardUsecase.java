/*
 * Creates a payment card by passing a customer id, a URL and a token to the payment cards
 * repository. The repository call is subscribed on the io scheduler, and the created-card response
 * is delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;
import com.ixberio.klikinapp.model.rest.model.PaymentCardResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePaymentCardUsecase implements Usecase<Boolean> {

    private PaymentCardsRepository paymentCardsRepository;

    @Inject
    public CreatePaymentCardUsecase(PaymentCardsRepository paymentCardsRepository) {
        this.paymentCardsRepository = paymentCardsRepository;
    }

    @Override
    public Observable<Boolean> execute() {
        // Emits a single null and never touches the repository; card creation goes through the
        // three-argument overload.
        return Observable.just(null);
    }

    public Observable<PaymentCardResponse.Create> execute(String customerId, String monerisUrl, String token) {
        // subscribeOn moves the repository subscription to the io scheduler wherever it sits in
        // the chain, while observeOn routes the response to the main thread.
        return this.paymentCardsRepository.createCard(customerId, monerisUrl, token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
