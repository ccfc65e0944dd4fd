/*
 * Holds the payment being set up and hands it to the view. setPayment must run before showQrReader
 * or updateBill, which read or change that same object.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.views.PaymentTypeView;

import javax.inject.Inject;

public class PaymentTypePresenter extends BasePresenter {

  private PaymentDTO mPayment;
  private PaymentTypeView mView;

  @Inject
  public PaymentTypePresenter() {
  }

  @Override
  public void attachView(com.ixberio.klikinapp.mvp.views.View view) {
    mView = (PaymentTypeView) view;
  }

  public void showQrReader(){
    mView.showQrScreen(mPayment);
  }

  public void setPayment(PaymentDTO payment) {
    mPayment = payment;
  }

  public void updateBill(float totalCheck, String namefile) {
    // The float total is rounded to the nearest whole unit, e.g. 12.5 becomes 13 and 12.49 becomes
    // 12.
    mPayment.setAmount(Math.round(totalCheck));
    mPayment.setTicketReference(namefile);
    mView.showPaymentOptionsScreen(mPayment);
  }
}
