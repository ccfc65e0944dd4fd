/*
 * Loads a customer's saved payment cards through a use case and shows them, or a default error, on
 * an attached PaymentCardsView.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;
import com.ixberio.klikinapp.mvp.views.PaymentCardsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class SelectPaymentCardPresenter extends BasePresenter{
    private PaymentCardsView view;
    private GetPaymentCardsUsecase getPaymentCardsUsecase;

    @Inject
    public SelectPaymentCardPresenter(GetPaymentCardsUsecase getPaymentCardsUsecase){
        this.getPaymentCardsUsecase = getPaymentCardsUsecase;
    }

    @Override
    public void attachView(View view) {
        // attachView must run before getPaymentCards, which uses this field without a null check.
        this.view = (PaymentCardsView) view;
    }

    public void getPaymentCards(String customerId){
        view.showProgress();
        // The returned subscription is not stored in a field. Progress is hidden on both outcomes,
        // before the cards or the error_default dialog appear.
        getPaymentCardsUsecase.execute(customerId)
                .subscribe(
                        list -> {
                            view.hideProgress();
                            view.displayCards(list);
                        },
                        e -> {
                            view.hideProgress();
                            view.showErrorDialog(R.string.error_default);
                        }
                );
    }
}
