/*
 * Supplies the points repository: the injector builds this @Singleton from a REST and a mock data
 * source, and create returns the REST one typed as PointsRepository.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.PointsMockDataSource;
import com.ixberio.klikinapp.model.repository.PointsRepository;
import com.ixberio.klikinapp.model.rest.datasources.PointsRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PointsRepositoryFactory {

    private PointsRestDataSource mRestDataSource;
    private PointsMockDataSource mMockDataSource;

    @Inject
    public PointsRepositoryFactory(
            PointsRestDataSource restDataSource,
            PointsMockDataSource mockDataSource) {
        this.mRestDataSource = restDataSource;
        this.mMockDataSource = mockDataSource;
    }

    /**
     * Hands back the same REST object each time, so all callers share one repository instance.
     */
    public PointsRepository create() {
        return mRestDataSource;
    }

}
