/*
 * Supplies the payments repository: the injector builds this @Singleton from a REST and a mock
 * data source, and create returns the REST one typed as PaymentsRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PaymentsMockDataSource;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;
import com.ixberio.klikinapp.model.rest.datasources.PaymentsRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentsRepositoryFactory {

    private PaymentsRestDataSource mRestDataSource;
    private PaymentsMockDataSource mMockDataSource;

    @Inject
    public PaymentsRepositoryFactory(
            PaymentsRestDataSource restDataSource,
            PaymentsMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Hands back the same REST object each time, so all callers share one repository instance.
     */
    public PaymentsRepository create() {
        return mRestDataSource;
    }

}
