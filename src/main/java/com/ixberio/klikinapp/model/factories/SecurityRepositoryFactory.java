/*
 * Keeps the REST and mock security data sources supplied by Dagger and exposes a
 * SecurityRepository through create, which returns the REST source directly.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.SecurityMockDataSource;
import com.ixberio.klikinapp.model.repository.SecurityRepository;
import com.ixberio.klikinapp.model.rest.datasources.SecurityRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityRepositoryFactory {
    private SecurityRestDataSource mRestDataSource;
    private SecurityMockDataSource mMockDataSource;

    @Inject
    public SecurityRepositoryFactory(SecurityRestDataSource restDataSource, SecurityMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * The same REST object is returned on every call, so any state it holds is shared by all
     * callers.
     */
    public SecurityRepository create() {
        return mRestDataSource;
    }
}
