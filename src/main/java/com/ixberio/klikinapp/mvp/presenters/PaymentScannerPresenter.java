/*
 * Parses a scanned QR string into a payment and checks that it belongs to the commerce already set
 * on that payment. handleResult writes the amount, QR text and ticket reference onto the
 * PaymentDTO from setPayment. It accepts a 24-character commerce id by comparing it directly, or a
 * 32-character id through an asynchronous lookup by old id. Every failure ends in showError, which
 * hides the progress shown at the start.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.model.constants.CurrencyConverter;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.views.PaymentScannerView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class PaymentScannerPresenter extends BasePresenter {

    private final GetCommerceUsecase mGetCommerceUsecase;

    private PaymentScannerView mView;
    private PaymentDTO mPaymentDTO;

    private float mQrPrice;
    private String mTicketReference;
    private String mQrText;

    @Inject
    public PaymentScannerPresenter(GetCommerceUsecase getCommerceUsecase) {
        mGetCommerceUsecase = getCommerceUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (PaymentScannerView) view;
    }

    public void setPayment(PaymentDTO paymentDTO) {
        mPaymentDTO = paymentDTO;
    }

    /**
     * Expects exactly five colon-separated segments: segment 0 is the commerce id, 1 the ticket
     * reference and 3 the price. A comma in the price becomes a dot, so "12,50" reads as 12.5. Any
     * exception, including a bad number or a payment never set, lands in the catch.
     */
    public void handleResult(String result) {
        mView.showProgress();
        mQrText = result;

        try {
            if (result == null || result.trim().equals("")) {
                throw new Exception("Empty result");
            } else {
                String[] parts = result.split(":");

                if (parts.length != 5) {
                    throw new Exception("Wrong number of segments");
                }
                String commerceId = parts[0];
                mQrPrice = Float.valueOf(parts[3].replace(',', '.'));
                mTicketReference = parts[1];
                // The price is divided by CurrencyConverter.DEFAULT and rounded. These fields are
                // written before the commerce check, so a rejected code still leaves them on the
                // payment.
                mPaymentDTO.setAmount(Math.round(mQrPrice / CurrencyConverter.DEFAULT));
                mPaymentDTO.setQrCode(mQrText);
                mPaymentDTO.setTicketReference(mTicketReference);

                //old code verification
                if (commerceId.length() == 32) {
                    getOldCommerce(commerceId);
                } else if (commerceId.length() != 24) {
                    throw new Exception("Wrong commerceId");
                } else if (!commerceId.equals(mPaymentDTO.getCommerceId())) {
                    throw new Exception("Wrong commerceId");
                } else {
                    mView.showPaymentScreen(mPaymentDTO);
                }
            }
        } catch (Exception e) {
            showError();
        }
    }

    private void getOldCommerce(String oldCommerceId) {
        mSubscription = mGetCommerceUsecase.executeByOldId(oldCommerceId)
                .subscribe(commerceDTO -> {
                    // The old id passes only if the lookup returns a commerce whose current id
                    // equals the payment's commerce id. A null result or a failed call shows the
                    // same QR error.
                    if (commerceDTO == null || !commerceDTO.getId().equals(mPaymentDTO.getCommerceId())) {
                        showError();
                    } else {
                        mView.showPaymentScreen(mPaymentDTO);
                    }
                }, throwable -> showError());
    }

    private void showError() {
        mView.hideProgress();
        mView.showErrorDialog(R.string.error_qr);
    }
}
