/*
 * Supplies the bookings repository: the injector builds this @Singleton from a REST and a mock
 * data source, and create returns the REST one typed as BookingsRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.BookingsMockDataSource;
import com.ixberio.klikinapp.model.repository.BookingsRepository;
import com.ixberio.klikinapp.model.rest.datasources.BookingsRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookingsRepositoryFactory {

    private BookingsRestDataSource mRestDataSource;
    private BookingsMockDataSource mMockDataSource;

    @Inject
    public BookingsRepositoryFactory(
            BookingsRestDataSource restDataSource,
            BookingsMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Hands back the same REST object each time, so all callers share one repository instance.
     */
    public BookingsRepository create() {
        return mRestDataSource;
    }

}
