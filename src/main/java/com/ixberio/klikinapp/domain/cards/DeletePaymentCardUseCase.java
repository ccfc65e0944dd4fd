/*
 * Deletes one of a customer's payment cards through the payment cards repository. The call is
 * subscribed on the io scheduler, and the repository's Boolean result is emitted on the Android
 * main thread.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeletePaymentCardUseCase implements Usecase<Boolean> {

    private PaymentCardsRepository paymentCardsRepository;

    @Inject
    public DeletePaymentCardUseCase(PaymentCardsRepository paymentCardsRepository) {
        this.paymentCardsRepository = paymentCardsRepository;
    }

    /**
     * Emits one null without calling the repository; deletions need the two-argument overload.
     */
    @Override public Observable<Boolean> execute() { return Observable.just(null); }

    public Observable<Boolean> execute(String customerId, String cardId) {
        return this.paymentCardsRepository.deleteCard(customerId, cardId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
