/*
 * Answers PaymentsRepository calls with one canned payment built at construction, plus small
 * objects created per call. The read, create and verify methods all emit that same PaymentDTO
 * whatever their arguments, so a payment the caller submits is never stored or returned.
 * getByCustomer lists that one instance twice. The remaining methods emit a fixed payment platform
 * URL, a fixed active config or the string OK.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.AddressDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.ContactInfoDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PaymentPlatformDTO;
import com.ixberio.klikinapp.model.entities.SocialInfoDTO;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Singleton scope lets an injector that honours it keep one shared mPaymentDTO, whose date is
 * fixed when this instance is constructed.
 */
@Singleton
public class PaymentsMockDataSource implements PaymentsRepository {

    /**
     * Shared canned payment with amount 9, kliks 10, kliksEarned 15 and status PAID.
     */
    private PaymentDTO mPaymentDTO;

    @Inject
    public PaymentsMockDataSource() {
        // This commerce is built by this class's own createCommerce. It has the same field values
        // as the order commerce in OrdersMockDataSource but is a separate object.
        CommerceDTO commerce = createCommerce();

        mPaymentDTO = new PaymentDTO();
        mPaymentDTO.setCurrency("EUR");
        mPaymentDTO.setAmount(9l);
        mPaymentDTO.setDate(new Date());
        mPaymentDTO.setCommerce(new CommerceRequestDTO(commerce));
        mPaymentDTO.setKliks(10l);
        mPaymentDTO.setKliksEarned(15l);
        mPaymentDTO.setStatus("PAID");
    }

    @Override
    public Observable<List<PaymentDTO>> getByCustomer(String customerId) {
        List<PaymentDTO> list = new ArrayList<>();
        list.add(mPaymentDTO);
        list.add(mPaymentDTO);

        return Observable.just(list);
    }

    /**
     * Every order id maps to the same payment.
     */
    @Override
    public Observable<PaymentDTO> getByOrderId(String orderId) {
        return Observable.just(mPaymentDTO);
    }

    /**
     * Discards paymentDTO and emits the canned payment, so the result always has amount 9 and
     * status PAID.
     */
    @Override
    public Observable<PaymentDTO> create(PaymentDTO paymentDTO) {
        return Observable.just(mPaymentDTO);
    }

    /**
     * A new DTO is built on each call, but the URL has the same fixed value for every commerce id.
     */
    @Override
    public Observable<PaymentPlatformDTO> getPaymentPlatformURL(String commerceId) {
        PaymentPlatformDTO paymentPlatformDTO = new PaymentPlatformDTO();
        paymentPlatformDTO.setUrl("https://www.payments.example");
        return Observable.just(paymentPlatformDTO);
    }

    /**
     * Built fresh on each call: active, with QR enabled, currency EUR and commerceId commerce1234,
     * whatever id is passed.
     */
    @Override
    public Observable<PaymentConfigDTO> getConfig(String commerceId) {
        PaymentConfigDTO paymentConfigDTO = new PaymentConfigDTO();
        paymentConfigDTO.setActive(true);
        paymentConfigDTO.setCommerceId("commerce1234");
        paymentConfigDTO.setQr(true);
        paymentConfigDTO.setCurrency("EUR");
        return Observable.just(paymentConfigDTO);
    }

    /**
     * Emits OK for any payment id and status, and leaves mPaymentDTO's status at PAID.
     */
    @Override
    public Observable<String> updateStatus(String paymentId, String paymentStatus) {
        return Observable.just("OK");
    }

    /**
     * Reads neither the platform nor the payload; verification always yields the canned payment.
     */
    @Override
    public Observable<PaymentDTO> verify(String platform, Map<String, String> payload) {
        return Observable.just(mPaymentDTO);
    }

    /**
     * Rebuilt on each call, giving a new CommerceDTO with new nested social, contact and address
     * objects.
     */
    private CommerceDTO createCommerce() {
        CommerceDTO commerce = new CommerceDTO();
        commerce.setId("comerce123");
        commerce.setActive(true);
        commerce.setCategory("FOOD");
        commerce.setDescription("Magnífico comercio de prueba en el que podrán degustar los mejores manjares y disfrutar de todas las opciones proporcionadas por la plataforma Acme.");
        commerce.setShortDescription("Magnífico comercio de prueba");
        commerce.setName("Acme Sample Market");
        commerce.setOpeningHours("Todos los días de 9:00 h. a 20:30 h.");
        commerce.setLatitude(40.4401214);
        commerce.setLongitude(-3.788558);
        SocialInfoDTO social = new SocialInfoDTO();
        social.setFacebook("AcmeSampleMarket");
        social.setTwitter("@acme_sample_market");
        commerce.setSocial(social);
        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setEmail("demo@shop.example");
        contact.setPhone("900 000 000");
        contact.setWeb("www.shop.example");
        commerce.setContact(contact);
        AddressDTO address = new AddressDTO();
        address.setCity("Pozuelo de Alarcón");
        address.setCountry("España");
        address.setStreet("Calle Ejemplo, 1");
        address.setZip("28300");
        commerce.setAddress(address);

        return commerce;
    }
}
