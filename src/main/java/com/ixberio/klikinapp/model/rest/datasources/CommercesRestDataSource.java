/*
 * Implements CommercesRepository on a CommercesApi proxy built from the shared Retrofit adapter.
 * Most methods forward straight to the API. The ones that take a LatLng split it into latitude and
 * longitude values, getOld narrows a list to one commerce, and getLastUsed adds a fixed size.
 * Results come back as Observables, and failures reach the subscriber through onError.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;
import com.ixberio.klikinapp.model.rest.api.CommercesApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CommercesRestDataSource extends BaseRestDataSource implements CommercesRepository {

    /**
     * Passed to findLatest as its size argument, so getLastUsed always asks for 10 commerces.
     */
    private static final int LAST_USED_SIZE = 10;

    CommercesApi mCommercesApi;

    @Inject
    public CommercesRestDataSource() {
        mCommercesApi = getApiAdapter().create(CommercesApi.class);
    }

    @Override
    public Observable<List<CommerceDTO>> findByDistance(LatLng location, int distance, String customerId, String[] fields) {
        return mCommercesApi.findByDistance(location.latitude, location.longitude, distance, customerId, fields);
    }

    @Override
    public Observable<List<CommerceDTO>> findExternalByDistance(LatLng location, int distance) {
        return mCommercesApi.findExternalByDistance(location.latitude, location.longitude, distance);
    }

    @Override
    public Observable<List<CommerceDTO>> findByQuery(String query, String customerId, String[] fields) {
        return mCommercesApi.findByQuery(query, customerId, fields);
    }

    @Override
    public Observable<CommerceDTO> get(String commerceId) {
        return mCommercesApi.get(commerceId);
    }

    @Override
    public Observable<CommerceDTO> getOld(String commerceId) {
        // The old id is a lookup key: the commerce is the first match, or null when none matches.
        return mCommercesApi.getOld(commerceId)
                .map(commerces -> commerces == null || commerces.isEmpty() ? null : commerces.get(0));
    }

    @Override
    public Observable<CommerceDTO> getExternal(String commerceId) {
        return mCommercesApi.getExternal(commerceId);
    }

    @Override
    public Observable<CommerceDTO> getWithCustomer(String commerceId, String customerId) {
        return mCommercesApi.getWithCustomer(commerceId, customerId);
    }

    @Override
    public Observable<CommerceDTO> getWithCustomerAndConfigs(String commerceId, String customerId) {
        return mCommercesApi.getWithCustomerAndConfigs(commerceId, customerId);
    }

    @Override
    public Observable<List<CommerceDTO>> getAll(String[] fields) {
        return mCommercesApi.getAll(fields);
    }

    @Override
    public Observable<List<CommerceDTO>> getLastUsed(String customerId) {
        // The customer id and the fixed size of 10 are the only values sent; the caller cannot
        // choose another size.
        return mCommercesApi.findLatest(customerId, LAST_USED_SIZE);
    }

    /**
     * This overload also forwards the configs flag. The two-argument form calls a separate API
     * method without it.
     */
    @Override
    public Observable<List<CommerceDTO>> getByFranchise(String franchiseId, String customerId, boolean configs) {
        return mCommercesApi.getByFranchise(franchiseId, customerId, configs);
    }

    @Override
    public Observable<List<CommerceDTO>> getByFranchise(String franchiseId, String customerId) {
        return mCommercesApi.getByFranchise(franchiseId, customerId);
    }

    /**
     * The same null rule as findByDistance applies: the LatLng is read before any request is made.
     */
    @Override
    public Observable<List<CommerceDTO>> getByFranchiseAndLocation(String franchiseId, String customerId, LatLng location) {
        return mCommercesApi.getByFranchiseAndLocation(franchiseId, customerId, location.latitude, location.longitude);
    }

    @Override
    public Observable<FranchisePublicInfoDTO> getFranchisePublicInfo(String franchiseId) {
        return mCommercesApi.getFranchisePublicInfo(franchiseId);
    }
}
