/*
 * Supplies the orders repository: the injector builds this @Singleton from a REST and a mock data
 * source, and create returns the REST one typed as OrdersRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.OrdersMockDataSource;
import com.ixberio.klikinapp.model.repository.OrdersRepository;
import com.ixberio.klikinapp.model.rest.datasources.OrdersRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrdersRepositoryFactory {

    private OrdersRestDataSource mRestDataSource;
    private OrdersMockDataSource mMockDataSource;

    @Inject
    public OrdersRepositoryFactory(
            OrdersRestDataSource restDataSource,
            OrdersMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Hands back the same REST object each time, so all callers share one repository instance.
     */
    public OrdersRepository create() {
        return mRestDataSource;
    }

}
