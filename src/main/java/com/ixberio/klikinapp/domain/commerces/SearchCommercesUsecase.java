/*
 * Searches commerces near a location, by text query, or across given types, and flattens each list
 * the repository returns into a stream of single CommerceDTO items. The nearby, query and
 * all-types searches drop inactive commerces. The external search keeps every item and tags each
 * one as EXTERNAL. Repository calls are subscribed on the io scheduler, but flatMap, filter and
 * map come after observeOn, so that per-item work runs on the Android main thread.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.constants.CommerceType;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchCommercesUsecase implements Usecase<CommerceDTO> {

    CommercesRepository mRepository;

    @Inject
    public SearchCommercesUsecase(CommercesRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable execute() {
        return null;
    }

    public Observable<CommerceDTO> executeByDistance(LatLng location, int distance, String customerId, String[] types) {
        // Example: if the repository returns a list of three commerces with one inactive, this
        // emits two separate items, one for each active commerce.
        return this.mRepository.findByDistance(location, distance, customerId, types).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).flatMap(
                list -> Observable.from(list)).filter(dto -> dto.isActive());
    }

    public Observable<CommerceDTO> executeForExternals(LatLng location, int distance) {
        return this.mRepository.findExternalByDistance(location, distance).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).flatMap(list -> Observable.from(list)).map(dto -> {
                    dto.setType(CommerceType.EXTERNAL);
                    return dto;
                });
    }

    public Observable<CommerceDTO> executeByQuery(String query, String filter, String[] types) {
        return this.mRepository.findByQuery(query, filter, types).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).flatMap(list -> Observable.from(list)).filter(commerceDTO -> commerceDTO.isActive());
    }

    public Observable<CommerceDTO> execute(String[] types) {
        // No location or query is sent; the repository returns commerces for the given types, and
        // inactive ones are then filtered out.
        return this.mRepository.getAll(types).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).flatMap(
                list -> Observable.from(list)).filter(CommerceDTO::isActive);
    }

}
