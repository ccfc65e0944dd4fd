/*
 * Supplies the customers repository: the injector builds this @Singleton from a REST and a mock
 * data source, and create returns the REST one typed as CustomersRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.CustomersMockDataSource;
import com.ixberio.klikinapp.model.repository.CustomersRepository;
import com.ixberio.klikinapp.model.rest.datasources.CustomersRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomersRepositoryFactory {

    private CustomersRestDataSource mRestDataSource;
    private CustomersMockDataSource mMockDataSource;

    @Inject
    public CustomersRepositoryFactory(
            CustomersRestDataSource restDataSource,
            CustomersMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Each call returns the same REST object, so every caller works against one shared repository
     * instance.
     */
    public CustomersRepository create() {
        return mRestDataSource;
    }

}
