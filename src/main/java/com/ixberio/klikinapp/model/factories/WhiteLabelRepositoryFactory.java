/*
 * Takes a mock and a REST white-label data source from Dagger, mock first in the constructor, and
 * offers a WhiteLabelRepository through create. The @Singleton mark asks for one instance per
 * component.
 */
package com.ixberio.klikinapp.model.factories;

import com.ixberio.klikinapp.model.mock.WhiteLabelMockDataSource;
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;
import com.ixberio.klikinapp.model.rest.datasources.WhiteLabelRestDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WhiteLabelRepositoryFactory {

    private WhiteLabelMockDataSource mWhiteLabelMockDataSource;
    private WhiteLabelRestDataSource mWhiteLabelRestDataSource;

    @Inject
    public WhiteLabelRepositoryFactory(WhiteLabelMockDataSource whiteLabelMockDataSource, WhiteLabelRestDataSource whiteLabelRestDataSource) {
        this.mWhiteLabelMockDataSource = whiteLabelMockDataSource;
        this.mWhiteLabelRestDataSource = whiteLabelRestDataSource;
    }

    /**
     * Returns the REST data source object itself, which every caller shares.
     */
    public WhiteLabelRepository create() {
        return mWhiteLabelRestDataSource;
    }
}
