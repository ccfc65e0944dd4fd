/*
 * Declares a customer's stored payment card calls through rx Observables: list, create from a card
 * number and expiry string, update, and delete.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.rest.model.PaymentCardResponse;

import java.util.List;

import rx.Observable;

public interface PaymentCardsRepository {
    Observable<List<PaymentCardDTO>> getCards(String customerId);
    /**
     * Creation emits the REST type PaymentCardResponse.Create rather than a PaymentCardDTO.
     */
    Observable<PaymentCardResponse.Create> createCard(String customerId, String cardNumber, String cardExpiry);
    Observable<PaymentCardDTO> updateCard(String customerId, PaymentCardDTO card);
    Observable<Boolean> deleteCard(String cardId, String customerId);
}
