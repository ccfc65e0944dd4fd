/*
 * Marks a payment card as favorite and sends the changed card to the repository's update call. The
 * update is subscribed on the io scheduler, and the resulting card is emitted on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetFavoritePaymentCardUsecase implements Usecase<Boolean> {

    private PaymentCardsRepository paymentCardsRepository;

    @Inject
    public SetFavoritePaymentCardUsecase(PaymentCardsRepository paymentCardsRepository) {
        this.paymentCardsRepository = paymentCardsRepository;
    }

    @Override
    public Observable<Boolean> execute() {
        // Returns null rather than an Observable; only the two-argument overload does any work.
        return null;
    }

    public Observable<PaymentCardDTO> execute(String customerId, PaymentCardDTO card) {
        // The caller's card is changed at call time, before anything subscribes. It therefore
        // stays flagged as favorite even if the update fails or is never subscribed.
        card.setFavorite(true);
        return this.paymentCardsRepository.updateCard(customerId, card).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
