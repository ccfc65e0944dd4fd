/*
 * Declares the booking calls through rx Observables: creating a booking directly or through
 * createExternal, cancelling one by id, listing a customer's bookings, and reading a commerce's
 * services, resources and booking configuration.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;

import java.util.List;

import rx.Observable;

public interface BookingsRepository {
    Observable<BookingDTO> create(BookingDTO bookingDTO);
    Observable<BookingDTO> createExternal(BookingDTO bookingDTO);
    /**
     * Cancellation takes only the booking id and emits a String rather than the updated
     * BookingDTO.
     */
    Observable<String> cancelBooking(String id);
    Observable<List<BookingDTO>> getByCustomer(String customerId);
    Observable<List<ServiceDTO>> getServices(String commerceId);
    Observable<List<ResourceDTO>> getResources(String commerceId);
    Observable<BookingConfigDTO> getConfig(String commerceId);
}
