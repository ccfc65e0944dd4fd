/*
 * Fills the order confirmation screen from an OrderDTO. setOrder chooses between two sets of
 * wording by the order's delivery value: "ON_SITE" shows an order-done title and subtitle and
 * hides the message and kliks, and any other value shows payment-done wording together with the
 * stored kliks count. It then puts the commerce name and address in the toolbar. attachView must
 * run before setOrder, and setKliks must run before setOrder for the payment branch to show that
 * count rather than the default 0.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.mvp.views.OrderConfirmationView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class OrderConfirmationPresenter extends BasePresenter {

    private OrderConfirmationView mView;
    private OrderDTO mOrder;
    private int mKliks;

    @Inject
    public OrderConfirmationPresenter() {}

    @Override
    public void attachView(View v) {
        mView = (OrderConfirmationView)v;
    }

    public void setOrder(Context context, OrderDTO order) {
        mOrder = order;
        String delivery = mOrder.getDelivery();

        if (delivery.equals("ON_SITE")) {
            setConfirmOrderUi(context);
        } else {
            setConfirmPaymentUi(context);
        }
        // trim drops the joining space when one part is empty; for example, street "" and city
        // "Madrid" give " Madrid", which becomes "Madrid".
        mView.setToolbar(mOrder.getCommerce().getName(),
                (mOrder.getCommerce().getAddress().getStreet() + " " + mOrder.getCommerce().getAddress().getCity()).trim());
    }

    public void setKliks(int kliks) {
        mKliks = kliks;
    }

    private void setConfirmOrderUi(Context context) {
        mView.setTitle(context.getString(R.string.order_done));
        mView.setSubtitle(context.getString(R.string.order_done_message));
        mView.hideMessage();
        mView.hideKliks();
    }

    private void setConfirmPaymentUi(Context context) {
        mView.setTitle(context.getString(R.string.payment_done));
        mView.setSubtitle(context.getString(R.string.payment_done_message));
        mView.setMessage(context.getString(R.string.payment_done_kliks));
        // This passes mKliks as it stands when setOrder runs, so a later setKliks call does not
        // refresh the view.
        mView.setKliks(mKliks);
    }
}
