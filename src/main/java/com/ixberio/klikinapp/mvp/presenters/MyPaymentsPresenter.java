/*
 * Loads the signed-in customer's payments as soon as the presenter is created and shows them in
 * MyPaymentsView as a list, an empty message or an error dialog. attachView must come before
 * onCreate, because the search writes to mView straight away.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.payments.GetPaymentsUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.views.MyPaymentsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class MyPaymentsPresenter extends BasePresenter{

    MyPaymentsView mView;
    private final GetPaymentsUsecase mGetPaymentsUsecase;

    @Inject
    public MyPaymentsPresenter(GetPaymentsUsecase getPaymentsUsecase) {
        this.mGetPaymentsUsecase = getPaymentsUsecase;
    }

    @Override
    public void attachView(View v) {
        mView = (MyPaymentsView) v;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        searchPayments();
    }

    private void searchPayments() {
        mView.showProgress();
        // A null list is treated like an empty one and shows the no-items message.
        mSubscription = mGetPaymentsUsecase.executeByCustomer(IxberioSession.getInstance().getCustomer().getId())
                .subscribe(paymentList -> {
                    mView.hideProgress();
                    if ( paymentList!=null && paymentList.size()>0){
                        mView.showList();
                        mView.updateList(paymentList);
                        mView.hideNoItemsMessage();
                    }else{
                        mView.showNoItemsMessage();
                        mView.hideList();
                    }

                }, e -> {
                    // Progress is hidden before the dialog on failure too.
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }


}
