/*
 * Implements PaymentCardsRepository on a PaymentCardsApi proxy built from the shared Retrofit
 * adapter. Listing forwards the customer id. Creating and updating wrap their values in the
 * PaymentCardRequest bodies, and deleting reorders its arguments and maps the reply to a Boolean.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;
import com.ixberio.klikinapp.model.rest.api.PaymentCardsApi;
import com.ixberio.klikinapp.model.rest.model.PaymentCardRequest;
import com.ixberio.klikinapp.model.rest.model.PaymentCardResponse;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PaymentCardsRestDataSource extends BaseRestDataSource implements PaymentCardsRepository {

    PaymentCardsApi mPaymentCardsApi;

    @Inject
    public PaymentCardsRestDataSource() {
        mPaymentCardsApi = getApiAdapter().create(PaymentCardsApi.class);
    }

    @Override
    public Observable<List<PaymentCardDTO>> getCards(String customerId) {
        return mPaymentCardsApi.getPaymentCards(customerId);
    }

    @Override
    public Observable<PaymentCardResponse.Create> createCard(String customerId, String okUrl, String koUrl) {
        // Only the customer id and the two return URLs are sent; no card data passes through the
        // app in this call.
        return mPaymentCardsApi.createPaymentCard(new PaymentCardRequest.Create(customerId, okUrl, koUrl));
    }

    @Override
    public Observable<PaymentCardDTO> updateCard(String customerId, PaymentCardDTO card) {
        // card must not be null. Its id names the card to update, and its alias and favorite flag
        // are the only card fields sent, together with customerId.
        return mPaymentCardsApi.updatePaymentCard(card.getId(),
                new PaymentCardRequest.Update(customerId, card.getAlias(), card.isFavorite()));
    }

    // Callers (DeletePaymentCardUseCase, the mock) pass the customer first and the card second.
    @Override
    public Observable<Boolean> deleteCard(String customerId, String cardId) {
        // The API takes the card id first, so the arguments swap here. Any reply becomes true, so
        // a failed delete reaches the subscriber only through onError, never as false.
        return mPaymentCardsApi.deletePaymentCard(cardId, customerId).map(response -> true);
    }
}
