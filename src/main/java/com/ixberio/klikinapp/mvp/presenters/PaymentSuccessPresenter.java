/*
 * Drives the payment-success screen. getPoints logs a purchase analytics event, then
 * asynchronously fetches the points earned for the payment. setOrder picks the delivery-time
 * wording and, for orders not paid in the app, the title and message. attachView must be called
 * first, because both paths write to the cast view.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.mvp.views.PaymentSuccessView;

import javax.inject.Inject;

public class PaymentSuccessPresenter extends BasePresenter {
  private final GetBalanceUseCase mGetBalanceUseCase;
  private PaymentSuccessView mView;

  @Inject
  public PaymentSuccessPresenter(GetBalanceUseCase usecase) {
    mGetBalanceUseCase = usecase;
  }

  @Override
  public void attachView(com.ixberio.klikinapp.mvp.views.View view) {
    mView = (PaymentSuccessView) view;
  }

  /**
   * The analytics event is logged before the request starts, so it fires even when the balance
   * lookup later fails.
   */
  public void getPoints(String paymentId) {
    createAnswerEvent(paymentId);
    // Errors are swallowed, and a null result or zero points also shows nothing. The subscription
    // goes into the shared mSubscription field.
    mSubscription = mGetBalanceUseCase.executeForPayment(paymentId)
        .subscribe(dto -> {
              if (dto != null && dto.getPoints() > 0) {
                mView.showKliks(dto.getPoints());
              }
            },
            throwable -> {

            });
  }

  private void createAnswerEvent(String paymentId) {
    // Analytics failures are caught and printed so they cannot stop the points request.
    try {
      Answers.getInstance().logPurchase(new PurchaseEvent().putItemId(paymentId));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setOrder(OrderDTO order) {
    if (order == null) {
      return;
    }

    if (order.getDeliveryDuration() != null && order.getDelivery().equals("DELIVERY")) {
      // Payment method "APP" selects the completed-delivery wording; any other method gets the
      // plain average-time string.
      int messageRes = order.getPaymentMethod().equals("APP") ?
          R.string.average_delivery_time_complete :
          R.string.average_delivery_time;
      mView.showDeliveryDuration(messageRes,
          order.getDeliveryDuration().getQty(),
          order.getDeliveryDuration().getLocaleUnit());
    }

    // Any method other than "APP" is treated as not yet paid, so the view gets the order-done
    // title and the not-paid message.
    if (!order.getPaymentMethod().equals("APP")) {
      mView.setTitle(R.string.order_done);
      mView.setNotPaidMessage();
    }
  }
}
