/*
 * Returns the same default-constructed white-label group config for every commerce id. The object
 * is made once in the constructor, so any change a caller makes to it shows up in later results.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class WhiteLabelMockDataSource implements WhiteLabelRepository {

    private WhiteLabelGroupConfigDTO mockConfig;

    @Inject
    public WhiteLabelMockDataSource() {
        mockConfig = new WhiteLabelGroupConfigDTO();
    }

    @Override
    public Observable<WhiteLabelGroupConfigDTO> getWhiteLabelGroupConfig(String commerceId) {
        return Observable.just(mockConfig);
    }
}
