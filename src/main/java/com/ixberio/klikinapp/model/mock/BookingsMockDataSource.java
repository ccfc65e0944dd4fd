/*
 * Serves fixed, in-memory booking data through BookingsRepository, so callers get Observables
 * without any network or storage. The constructor builds two bookings and an active config once.
 * Each query method then wraps one of those stored objects, or a new empty list, in
 * Observable.just, which emits the value to each subscriber and completes. No method reads its
 * arguments, so customer ids, commerce ids and submitted bookings never change what is emitted.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.AddressDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.ContactInfoDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.model.entities.SocialInfoDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BookingsMockDataSource implements BookingsRepository {

    /**
     * Booking with status FINISHED. It is what getByCustomer lists and what both create methods
     * emit.
     */
    private BookingDTO mockBooking;
    /**
     * Booking with status PENDING, built the same way as mockBooking apart from status and
     * observations.
     */
    private BookingDTO mockBookingPending;

    /**
     * Configuration emitted by getConfig for every commerce id; only its active flag is set.
     */
    private BookingConfigDTO mConfig;

    @Inject
    public BookingsMockDataSource() {

        // Each booking gets its own CommerceDTO, because createCommerce builds a new one on every
        // call.
        mockBooking = new BookingDTO();
        mockBooking.setCommerceId("commerce123");
        mockBooking.setCommerce(new CommerceRequestDTO(createCommerce()));
        mockBooking.setCustomerId("123");
        // new Date() records the construction time. The date stays fixed for the life of the
        // instance and does not follow the clock on each query.
        mockBooking.setDate(new Date());
        mockBooking.setObservations("Reserva de prueba");
        mockBooking.setPax(4);
        mockBooking.setStatus("FINISHED");

        mockBookingPending = new BookingDTO();
        mockBookingPending.setCommerceId("commerce123");
        mockBookingPending.setCommerce(new CommerceRequestDTO(createCommerce()));
        mockBookingPending.setCustomerId("123");
        mockBookingPending.setDate(new Date());
        mockBookingPending.setObservations("Reserva de prueba pendiente");
        mockBookingPending.setPax(4);
        mockBookingPending.setStatus("PENDING");

        mConfig = new BookingConfigDTO();
        mConfig.setActive(true);
    }

    @Override
    public Observable<List<BookingDTO>> getByCustomer(String customerId) {
        // A new list is built on each call, so a caller can add or remove entries without
        // affecting later results. The booking inside it is still the stored instance.
        List<BookingDTO> v = new ArrayList<>();
        v.add(mockBooking);
        List<BookingDTO> p = new ArrayList<>();
        p.add(mockBookingPending);
        return Observable.just(v);
    }

    @Override
    public Observable<BookingConfigDTO> getConfig(String commerceId) {
        return Observable.just(mConfig);
    }

    @Override
    public Observable<BookingDTO> create(BookingDTO booking) {
        // The booking argument is not stored or echoed; the caller always receives the stored
        // FINISHED booking.
        return Observable.just(mockBooking);
    }

    @Override
    public Observable<BookingDTO> createExternal(BookingDTO booking) {
        return Observable.just(mockBooking);
    }

    @Override
    public Observable<String> cancelBooking(String bookingId) {
        // Reports success as the string OK for any id, including null, and changes no booking.
        return Observable.just("OK");
    }

    @Override
    public Observable<List<ServiceDTO>> getServices(String commerceId) {
        // Subscribers receive one empty list, not an error and not a completion without an item.
        List<ServiceDTO> services = new ArrayList<>();
        return Observable.just(services);
    }

    @Override
    public Observable<List<ResourceDTO>> getResources(String commerceId) {
        List<ResourceDTO> resources = new ArrayList<>();
        return Observable.just(resources);
    }

    /**
     * Builds a new commerce with fixed identity, category, text, coordinates, social, contact and
     * address data on each call. Photos, logo and features are not set here.
     */
    private CommerceDTO createCommerce() {
        // Comercio de prueba
        CommerceDTO mockCommerce = new CommerceDTO();
        mockCommerce.setId("comerce123");
        mockCommerce.setActive(true);
        mockCommerce.setCategory("FOOD");
        mockCommerce.setDescription("Magnífico comercio de prueba en el que podrán degustar los mejores manjares y disfrutar de todas las opciones proporcionadas por la plataforma Ixberio.");
        mockCommerce.setShortDescription("Magnífico comercio de prueba");
        mockCommerce.setName("Ixberio Shop Demo Store");
        mockCommerce.setOpeningHours("Todos los días de 9:00 h. a 20:30 h.");
        mockCommerce.setLatitude(40.4401214);
        mockCommerce.setLongitude(-3.7885580);

        SocialInfoDTO socialInfoDTO = new SocialInfoDTO();
        socialInfoDTO.setFacebook("SampleMarketPage");
        socialInfoDTO.setTwitter("@sample_market");
        mockCommerce.setSocial(socialInfoDTO);

        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setEmail("contact@market.example");
        contact.setPhone("91 234 56 78");
        contact.setWeb("www.market.example");
        mockCommerce.setContact(contact);

        AddressDTO address = new AddressDTO();
        address.setCity("Pozuelo de Alarcón");
        address.setCountry("España");
        address.setStreet("Calle Ejemplo, 1");
        address.setZip("28300");
        mockCommerce.setAddress(address);

        return mockCommerce;
    }
}
