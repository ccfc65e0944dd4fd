/*
 * Shows the outcome of a Masterpass payment and reports it when closed. setPaymentConfirmed picks
 * the confirmation or cancellation view and remembers the flag, and onClosePressed hands that flag
 * to end.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.mvp.views.MasterpassPaymentFinishedView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class MasterpassPaymentFinishedPresenter extends BasePresenter {

    private MasterpassPaymentFinishedView mView;
    private boolean mConfirmed;

    @Inject
    public MasterpassPaymentFinishedPresenter() {
    }

    @Override
    public void attachView(View view) {
        mView = (MasterpassPaymentFinishedView) view;
    }

    public void setPaymentConfirmed(boolean confirmed) {
        mConfirmed = confirmed;
        if (confirmed) mView.showConfirmation();
        else mView.showCancellation();
    }

    /**
     * If setPaymentConfirmed was never called, the flag is still false, so closing reports the
     * payment as not confirmed.
     */
    public void onClosePressed() {
        mView.end(mConfirmed);
    }
}
