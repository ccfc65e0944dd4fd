/*
 * Supplies the promotions repository: the injector builds this @Singleton from a REST and a mock
 * data source, and create returns the REST one typed as PromotionsRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PromotionsMockDataSource;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;
import com.ixberio.klikinapp.model.rest.datasources.PromotionsRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PromotionsRepositoryFactory {

    private PromotionsRestDataSource mRestDataSource;
    private PromotionsMockDataSource mMockDataSource;

    @Inject
    public PromotionsRepositoryFactory(
            PromotionsRestDataSource restDataSource,
            PromotionsMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Each call returns the same REST object, so every caller works against one shared repository
     * instance.
     */
    public PromotionsRepository create() {
        return mRestDataSource;
    }

}
