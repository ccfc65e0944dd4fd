/*
 * Supplies the commerces repository: the injector builds this @Singleton from a REST and a mock
 * data source, and create returns the REST one typed as CommercesRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.CommercesMockDataSource;
import com.ixberio.klikinapp.model.repository.CommercesRepository;
import com.ixberio.klikinapp.model.rest.datasources.CommercesRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommercesRepositoryFactory {

    private CommercesRestDataSource mRestDataSource;
    private CommercesMockDataSource mMockDataSource;

    @Inject
    public CommercesRepositoryFactory(
            CommercesRestDataSource restDataSource,
            CommercesMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Each call returns the same REST object, so every caller works against one shared repository
     * instance.
     */
    public CommercesRepository create() {
        return mRestDataSource;
    }

}
