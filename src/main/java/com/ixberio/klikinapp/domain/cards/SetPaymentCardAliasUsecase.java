/*
 * Renames a payment card by writing the alias onto the card and passing the card to the
 * repository's update call. The update is subscribed on the io scheduler, and the updated card is
 * delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPaymentCardAliasUsecase implements Usecase<Boolean> {

    private PaymentCardsRepository paymentCardsRepository;

    @Inject
    public SetPaymentCardAliasUsecase(PaymentCardsRepository paymentCardsRepository) {
        this.paymentCardsRepository = paymentCardsRepository;
    }

    @Override
    public Observable<Boolean> execute() {
        // Emits a single null without touching the repository.
        return Observable.just(null);
    }

    public Observable<PaymentCardDTO> execute(String customerId, PaymentCardDTO card, String alias) {
        // The alias is written onto the passed object before subscription, so the caller sees the
        // new alias even if the update fails or never runs.
        card.setAlias(alias);
        return this.paymentCardsRepository.updateCard(customerId, card).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
