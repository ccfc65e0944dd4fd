/*
 * Third-party mock that extends the REST base class but sends nothing: for any gateway and
 * commerce it emits one new ExternalCommerceDTO built with the fixed argument 11, and it carries
 * no @Singleton annotation.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;
import com.ixberio.klikinapp.model.rest.datasources.BaseRestDataSource;

import javax.inject.Inject;

import rx.Observable;

public class ThirdPartiesMockDataSource extends BaseRestDataSource implements ThirdPartiesRepository{

    @Inject
    public ThirdPartiesMockDataSource() {
    }

    @Override
    public Observable<ExternalCommerceDTO> getExternalCommerceForGateway(String gateway, String commerceNif) {
        return Observable.just(new ExternalCommerceDTO("11"));
    }
}
