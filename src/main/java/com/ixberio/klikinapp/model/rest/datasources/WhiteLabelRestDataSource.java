/*
 * Exposes the white-label repository over REST. The group-config lookup is forwarded to a
 * WhiteLabelApi proxy built in the constructor.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;
import com.ixberio.klikinapp.model.rest.api.WhiteLabelApi;

import javax.inject.Inject;

import rx.Observable;

public class WhiteLabelRestDataSource extends BaseRestDataSource implements WhiteLabelRepository {

    /**
     * Private and assigned only in the constructor, so each data source keeps the same proxy for
     * its whole life.
     */
    private WhiteLabelApi mWhiteLabelApi;

    @Inject
    public WhiteLabelRestDataSource() {
        mWhiteLabelApi = getApiAdapter().create(WhiteLabelApi.class);
    }

    @Override
    public Observable<WhiteLabelGroupConfigDTO> getWhiteLabelGroupConfig(String whitelabelId) {
        return mWhiteLabelApi.getWhiteLabelGroupConfig(whitelabelId);
    }
}
