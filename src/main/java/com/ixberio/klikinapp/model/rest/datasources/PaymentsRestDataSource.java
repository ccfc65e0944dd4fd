/*
 * Implements PaymentsRepository on a PaymentsApi proxy built from the shared Retrofit adapter.
 * Each call is forwarded unchanged except getByCustomer, which adds a fixed status filter. A
 * payment is created, has its status updated with a free-form string, is verified with a map of
 * parameters, and is looked up by order, by customer or for its payment platform URL. The payment
 * configuration is read per commerce.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PaymentPlatformDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;
import com.ixberio.klikinapp.model.rest.api.PaymentsApi;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class PaymentsRestDataSource extends BaseRestDataSource implements PaymentsRepository {

    // The customer's payments are the ones that went through.
    private static final String STATUS_PAID = "PAID";

    PaymentsApi mPaymentsApi;

    @Inject
    public PaymentsRestDataSource() {
        mPaymentsApi = getApiAdapter().create(PaymentsApi.class);
    }

    @Override
    public Observable<PaymentDTO> create(PaymentDTO payment) {
        return mPaymentsApi.create(payment);
    }

    @Override
    public Observable<String> updateStatus(String paymentId, String status) {
        return mPaymentsApi.updateStatus(paymentId, status);
    }

    @Override
    public Observable<PaymentDTO> verify(String paymentId, Map<String, String> params) {
        return mPaymentsApi.verify(paymentId, params);
    }

    @Override
    public Observable<PaymentDTO> getByOrderId(String orderId) {
        return mPaymentsApi.getByOrderId(orderId);
    }

    @Override
    public Observable<List<PaymentDTO>> getByCustomer(String customerId) {
        // The status argument limits the list to PAID; no other status can be requested through
        // this repository method.
        return mPaymentsApi.getByCustomer(customerId, STATUS_PAID);
    }

    @Override
    public Observable<PaymentPlatformDTO> getPaymentPlatformURL(String paymentId) {
        return mPaymentsApi.getPaymentPlatformURL(paymentId);
    }

    @Override
    public Observable<PaymentConfigDTO> getConfig(String commerceId) {
        return mPaymentsApi.getConfig(commerceId);
    }
}
