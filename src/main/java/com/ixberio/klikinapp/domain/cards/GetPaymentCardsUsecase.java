/*
 * Fetches a customer's list of payment cards from the repository. The call is subscribed on the io
 * scheduler, and the list is delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPaymentCardsUsecase implements Usecase<List<PaymentCardDTO>> {

    private PaymentCardsRepository paymentCardsRepository;

    @Inject
    public GetPaymentCardsUsecase(PaymentCardsRepository paymentCardsRepository) {
        this.paymentCardsRepository = paymentCardsRepository;
    }

    @Override
    public Observable<List<PaymentCardDTO>> execute() {
        // Emits one null list and leaves the repository untouched, so subscribers to this overload
        // receive a null item rather than an empty list.
        return Observable.just(null);
    }

    public Observable<List<PaymentCardDTO>> execute(String customerId) {
        return this.paymentCardsRepository.getCards(customerId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
