/*
 * Declares commerce lookups that emit CommerceDTO results through rx Observables. It covers
 * searches by location and distance or by text query, fetches by id with optional customer and
 * configuration data, batch and last-used lists, franchise listings, and franchise public
 * information.
 */
package com.ixberio.klikinapp.model.repository;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;

import java.util.List;

import rx.Observable;

public interface CommercesRepository {
    /**
     * Distance search takes a LatLng centre, an int distance, a sortBy key and a categories array;
     * findByQuery takes the same sortBy and categories parameters but has no location.
     */
    Observable<List<CommerceDTO>> findByDistance(LatLng location, int distance, String sortBy, String[] categories);
    Observable<List<CommerceDTO>> findExternalByDistance(LatLng location, int distance);
    Observable<List<CommerceDTO>> findByQuery(String query, String sortBy, String[] categories);
    Observable<CommerceDTO> get(String commerceId);
    Observable<CommerceDTO> getOld(String commerceId);
    Observable<CommerceDTO> getExternal(String commerceId);
    Observable<CommerceDTO> getWithCustomer(String commerceId, String customerId);
    Observable<CommerceDTO> getWithCustomerAndConfigs(String commerceId, String customerId);
    Observable<List<CommerceDTO>> getAll(String[] ids);
    Observable<List<CommerceDTO>> getLastUsed(String customerId);
    /**
     * Two getByFranchise overloads exist; only this one takes the tempAllowInActives flag.
     */
    Observable<List<CommerceDTO>> getByFranchise(String franchiseId, String commerceGroupId, boolean tempAllowInActives);
    Observable<List<CommerceDTO>> getByFranchise(String franchiseId, String commerceGroupId);
    Observable<List<CommerceDTO>> getByFranchiseAndLocation(String franchiseId, String commerceGroupId, LatLng location);
    Observable<FranchisePublicInfoDTO> getFranchisePublicInfo(String franchiseId);
}
