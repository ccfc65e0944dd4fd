/*
 * Implements BookingsRepository on a BookingsApi proxy built from the shared Retrofit adapter of
 * BaseRestDataSource, so every call carries the session bearer token and uses its ISO 8601 date
 * handling. Each method forwards its arguments unchanged and returns the API's Observable as is,
 * with no caching or mapping. Network and parse failures reach the subscriber through onError.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.model.repository.BookingsRepository;
import com.ixberio.klikinapp.model.rest.api.BookingsApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BookingsRestDataSource extends BaseRestDataSource implements BookingsRepository {

    BookingsApi mBookingsApi;

    @Inject
    public BookingsRestDataSource() {
        // getApiAdapter is synchronized and builds the adapter only once, so every data source
        // built this way shares one OkHttp client and interceptor.
        mBookingsApi = getApiAdapter().create(BookingsApi.class);
    }

    @Override
    public Observable<BookingDTO> create(BookingDTO bookingDTO) {
        return mBookingsApi.create(bookingDTO);
    }

    @Override
    public Observable<BookingDTO> createExternal(BookingDTO bookingDTO) {
        return mBookingsApi.createExternal(bookingDTO);
    }

    @Override
    public Observable<String> cancelBooking(String id) {
        return mBookingsApi.cancelBooking(id);
    }

    @Override
    public Observable<List<BookingDTO>> getByCustomer(String customerId) {
        return mBookingsApi.getByCustomer(customerId);
    }

    @Override
    public Observable<List<ServiceDTO>> getServices(String commerceId) {
        return mBookingsApi.getServices(commerceId);
    }

    @Override
    public Observable<List<ResourceDTO>> getResources(String serviceId) {
        return mBookingsApi.getResources(serviceId);
    }

    @Override
    public Observable<BookingConfigDTO> getConfig(String commerceId) {
        return mBookingsApi.getConfig(commerceId);
    }
}
