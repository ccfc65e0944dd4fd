/*
 * Supplies the notifications repository: the injector builds this @Singleton from a REST and a
 * mock data source, and create returns the REST one typed as NotificationsRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.NotificationsMockDataSource;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;
import com.ixberio.klikinapp.model.rest.datasources.NotificationsRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationsRepositoryFactory {

    private NotificationsRestDataSource mRestDataSource;
    private NotificationsMockDataSource mMockDataSource;

    @Inject
    public NotificationsRepositoryFactory(
            NotificationsRestDataSource restDataSource,
            NotificationsMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Each call returns the same stored REST object, so every caller shares one notifications
     * repository instance and its state.
     */
    public NotificationsRepository create() {
        return mRestDataSource;
    }

}
