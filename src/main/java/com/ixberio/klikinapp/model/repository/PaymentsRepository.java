/*
 * Declares payment calls through rx Observables: creating a payment, updating its status string,
 * and verifying it with a map of string parameters. They also cover lookups by order or customer,
 * a payment platform URL for a gateway, and a commerce's payment configuration.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PaymentPlatformDTO;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface PaymentsRepository {
    Observable<PaymentDTO> create(PaymentDTO payment);
    Observable<String> updateStatus(String paymentId, String status);
    Observable<PaymentDTO> verify(String paymentId, Map<String, String> params);
    Observable<PaymentDTO> getByOrderId(String orderId);
    Observable<List<PaymentDTO>> getByCustomer(String customerId);
    Observable<PaymentPlatformDTO> getPaymentPlatformURL(String gateway);
    Observable<PaymentConfigDTO> getConfig(String commerceId);
}
