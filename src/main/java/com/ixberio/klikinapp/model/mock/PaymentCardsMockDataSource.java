/*
 * Serves canned payment cards through PaymentCardsRepository and stores nothing. getCards rebuilds
 * three cards on each call and emits them after a 720 ms pause on the subscribing thread. The
 * other methods emit at once: updateCard echoes its argument and deleteCard reports true.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;
import com.ixberio.klikinapp.model.rest.model.PaymentCardResponse;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class PaymentCardsMockDataSource implements PaymentCardsRepository {

    @Inject
    public PaymentCardsMockDataSource() {
    }

    @Override
    public Observable<PaymentCardResponse.Create> createCard(String customerId, String paymentPlatformToken, String alias) {
        Observable<PaymentCardResponse.Create> observable = Observable.just(null);
        return observable;
    }

    @Override
    public Observable<List<PaymentCardDTO>> getCards(String customerId) {
        // Of the three cards, only the first is marked as favorite. Each number holds four digits,
        // and each expiry is an MM/YY string.
        final PaymentCardDTO paymentCard1 = new PaymentCardDTO();
        paymentCard1.setId("1");
        paymentCard1.setBrand("MASTERCARD");
        paymentCard1.setAlias("Tarjeta Mastercard");
        paymentCard1.setNumber("4124");
        paymentCard1.setExpiry("12/22");
        paymentCard1.setFavorite(true);
        final PaymentCardDTO paymentCard2 = new PaymentCardDTO();
        paymentCard2.setId("2");
        paymentCard2.setBrand("AMERICAN_EXPRESS");
        paymentCard2.setAlias("Mi American Express");
        paymentCard2.setNumber("8763");
        paymentCard2.setExpiry("03/20");
        paymentCard2.setFavorite(false);
        final PaymentCardDTO paymentCard3 = new PaymentCardDTO();
        paymentCard3.setId("3");
        paymentCard3.setBrand("VISA");
        paymentCard3.setAlias("La Visa de mis amores");
        paymentCard3.setNumber("9761");
        paymentCard3.setExpiry("09/19");
        paymentCard3.setFavorite(false);

        // The cards are built when getCards runs, but waitABit and the emission run on each
        // subscription, so subscribing twice waits twice. Arrays.asList gives a fixed-size list,
        // so a consumer cannot add or remove cards.
        Observable<List<PaymentCardDTO>> observable = Observable.create(new Action1<Emitter<List<PaymentCardDTO>>>() {
            @Override
            public void call(Emitter<List<PaymentCardDTO>> emitter) {
                waitABit();
                emitter.onNext(Arrays.asList(paymentCard1, paymentCard2, paymentCard3));
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.BUFFER);
        return observable;
    }

    @Override
    public Observable<PaymentCardDTO> updateCard(String customerId, PaymentCardDTO paymentCardDTO) {
        // Returns the card it was passed, unchanged, so any edit appears to succeed.
        return Observable.just(paymentCardDTO);
    }

    @Override
    public Observable<Boolean> deleteCard(String customerId, String cardId) {
        // Reports success for any card id but removes nothing, so getCards still returns all three
        // cards.
        return Observable.just(true);
    }

    // Simulates network latency
    private void waitABit() {
        // The sleep blocks the calling thread. Any throwable, including an interrupt, is caught
        // and ignored, so the emission goes ahead.
        try {
            Thread.sleep(720L);
        } catch (Throwable e) {
        }
    }
}
