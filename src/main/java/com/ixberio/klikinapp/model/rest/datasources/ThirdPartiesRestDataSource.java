/*
 * Exposes the third-parties repository over REST. Its one lookup is forwarded to a ThirdPartiesApi
 * proxy that is created once and held in a final field.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;
import com.ixberio.klikinapp.model.rest.api.ThirdPartiesApi;

import javax.inject.Inject;

import rx.Observable;

public class ThirdPartiesRestDataSource extends BaseRestDataSource implements ThirdPartiesRepository {

    private final ThirdPartiesApi mThirdPartiesApi;

    @Inject
    public ThirdPartiesRestDataSource() {
        mThirdPartiesApi = getApiAdapter().create(ThirdPartiesApi.class);
    }

    @Override
    public Observable<ExternalCommerceDTO> getExternalCommerceForGateway(String gateway, String commerceId) {
        // The API method takes commerceId first and gateway second, the reverse of this method's
        // parameters, so the order is swapped here.
        return mThirdPartiesApi.getExternalCommerceForGateway(commerceId, gateway);
    }

}
