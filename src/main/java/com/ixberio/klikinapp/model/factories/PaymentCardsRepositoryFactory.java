/*
 * Supplies the payment cards repository from a mock and a REST data source, taken in that order;
 * create returns the REST one as PaymentCardsRepository. The class has no @Singleton annotation,
 * unlike its neighbours here.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PaymentCardsMockDataSource;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;
import com.ixberio.klikinapp.model.rest.datasources.PaymentCardsRestDataSource;

import javax.inject.Inject;

public class PaymentCardsRepositoryFactory {

    private PaymentCardsMockDataSource mockDataSource;
    private PaymentCardsRestDataSource restDataSource;

    @Inject
    public PaymentCardsRepositoryFactory(
            PaymentCardsMockDataSource mockDataSource,
            PaymentCardsRestDataSource restDataSource) {
        this.mockDataSource = mockDataSource;
        this.restDataSource = restDataSource;
    }

    /**
     * Returns the stored REST object, the same one on each call.
     */
    public PaymentCardsRepository create() {
        return restDataSource;
    }

}
