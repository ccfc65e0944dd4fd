/*
 * Handles a customer's saved payment cards: registering a new one, listing them, setting an alias,
 * marking a favourite and deleting one. Every action shows progress and subscribes to one use case
 * observable. Any failure hides progress and shows the single default error string. Changes do not
 * update the list locally; on success the view is asked to reload the cards. attachView must run
 * before any action, since each one calls the view at once.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.cards.CreatePaymentCardUsecase;
import com.ixberio.klikinapp.domain.cards.DeletePaymentCardUseCase;
import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;
import com.ixberio.klikinapp.domain.cards.SetFavoritePaymentCardUsecase;
import com.ixberio.klikinapp.domain.cards.SetPaymentCardAliasUsecase;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.mvp.views.PaymentCardsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

/**
 * Holds no card state of its own; the card list lives in the view.
 */
public class PaymentCardsPresenter extends BasePresenter {

    private PaymentCardsView view;
    private CreatePaymentCardUsecase createPaymentCardUsecase;
    private GetPaymentCardsUsecase getPaymentCardsUsecase;
    private SetFavoritePaymentCardUsecase setFavoritePaymentCardUsecase;
    private SetPaymentCardAliasUsecase setPaymentCardAliasUsecase;
    private DeletePaymentCardUseCase deletePaymentCardUseCase;

    @Inject
    public PaymentCardsPresenter(CreatePaymentCardUsecase createPaymentCardUsecase,
                                 GetPaymentCardsUsecase getPaymentCardsUsecase,
                                 SetFavoritePaymentCardUsecase setFavoritePaymentCardUsecase,
                                 SetPaymentCardAliasUsecase setPaymentCardAliasUsecase,
                                 DeletePaymentCardUseCase deletePaymentCardUseCase) {
        this.createPaymentCardUsecase = createPaymentCardUsecase;
        this.getPaymentCardsUsecase = getPaymentCardsUsecase;
        this.setFavoritePaymentCardUsecase = setFavoritePaymentCardUsecase;
        this.setPaymentCardAliasUsecase = setPaymentCardAliasUsecase;
        this.deletePaymentCardUseCase = deletePaymentCardUseCase;
    }

    @Override
    public void attachView(View view) {
        // A view that is not a PaymentCardsView fails here with a ClassCastException.
        this.view = (PaymentCardsView) view;
    }

    public void createPaymentCard(String customerId) {
        view.showProgress();
        // Passes the customer id with two fixed redirect addresses, one for success and one for
        // failure. The response carries the URL the view opens to finish registration.
        createPaymentCardUsecase.execute(customerId, "https://www.paytpv.com/ok.html", "https://www.paytpv.com/ko.html")
                .subscribe(paymentResponse -> {
                    view.hideProgress();
                    view.completeCardRegistration(paymentResponse.getWebViewUrl());
                }, throwable -> {
                    view.hideProgress();
                    view.showErrorDialog(R.string.error_default);
                });
    }

    public void getPaymentCards(String customerId) {
        view.showProgress();
        getPaymentCardsUsecase.execute(customerId)
                .subscribe(paymentCards -> {
                    view.hideProgress();
                    view.displayCards(paymentCards);
                }, throwable -> {
                    view.hideProgress();
                    view.showErrorDialog(R.string.error_default);
                });
    }

    /**
     * Success calls reloadPaymentCards without hiding progress in this class; only the error path
     * hides it here.
     */
    public void setPaymentCardAlias(String customerId, PaymentCardDTO paymentCard, String alias) {
        view.showProgress();
        setPaymentCardAliasUsecase.execute(customerId, paymentCard, alias)
                .subscribe(paymentCardDTO -> {
                    view.reloadPaymentCards();
                }, throwable -> {
                    view.hideProgress();
                    view.showErrorDialog(R.string.error_default);
                });
    }

    /**
     * Same pattern as setting an alias: the favourite change goes to the use case, then the whole
     * list is reloaded.
     */
    public void setFavoritePaymentCard(String customerId, PaymentCardDTO paymentCard) {
        view.showProgress();
        setFavoritePaymentCardUsecase.execute(customerId, paymentCard)
                .subscribe(paymentCardDTO -> {
                    view.reloadPaymentCards();
                }, throwable -> {
                    view.hideProgress();
                    view.showErrorDialog(R.string.error_default);
                });
    }

    /**
     * The card is identified by its token here, not by the full card object the other actions
     * take.
     */
    public void deleteCard(String customerId, String cardToken) {
        view.showProgress();
        deletePaymentCardUseCase.execute(customerId, cardToken)
                .subscribe(response -> {
                    view.reloadPaymentCards();
                }, throwable -> {
                    view.hideProgress();
                    view.showErrorDialog(R.string.error_default);
                });
    }
}
