/*
 * Declares the payment card list screen: it displays cards, reloads them and completes card
 * registration from a URL.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.PaymentCardDTO;

import java.util.List;

public interface PaymentCardsView extends View {

    void displayCards(List<PaymentCardDTO> cards);

    void reloadPaymentCards();

    void completeCardRegistration(String url);
}
