/*
 * Wraps the REST and mock third-party data sources injected by Dagger and serves a
 * ThirdPartiesRepository from create. Both fields are final, so the sources are fixed for the life
 * of the object.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.ThirdPartiesMockDataSource;
import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;
import com.ixberio.klikinapp.model.rest.datasources.ThirdPartiesRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThirdPartiesRepositoryFactory {
    private final ThirdPartiesRestDataSource mRestDataSource;
    private final ThirdPartiesMockDataSource mMockDataSource;

    @Inject
    public ThirdPartiesRepositoryFactory(ThirdPartiesRestDataSource restDataSource, ThirdPartiesMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Hands back the REST data source as the repository, the same instance on each call.
     */
    public ThirdPartiesRepository create() {
        return mRestDataSource;
    }
}
