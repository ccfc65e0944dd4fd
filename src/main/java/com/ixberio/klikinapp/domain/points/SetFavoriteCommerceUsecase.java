/*
 * Adds or removes a favorite commerce for a customer. Both methods pack the two ids into a new
 * FavoriteRequestDTO and send it to the matching repository call. Each subscribes on the io
 * scheduler and delivers results on the Android main thread.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.FavoriteRequestDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetFavoriteCommerceUsecase implements Usecase<FavoriteRequestDTO> {

    /**
     * Shared by add and remove; set once by the injected constructor.
     */
    PointsRepository mRepository;

    @Inject
    public SetFavoriteCommerceUsecase(PointsRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<FavoriteRequestDTO> execute() {
        return null;
    }

    /**
     * Emits the FavoriteRequestDTO returned by the repository, which need not be the request
     * object built here.
     */
    public Observable<FavoriteRequestDTO> add(String commerceId, String customerId) {

        // A fresh DTO on each call, so concurrent add calls never share or overwrite each other's
        // request.
        FavoriteRequestDTO dto = new FavoriteRequestDTO();
        dto.setCommerceId(commerceId);
        dto.setCustomerId(customerId);

        return mRepository.addFavorite(dto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same request as add but returns Observable of Void, so a caller gets completion
     * or an error and no request data.
     */
    public Observable<Void> remove(String commerceId, String customerId) {

        FavoriteRequestDTO dto = new FavoriteRequestDTO();
        dto.setCommerceId(commerceId);
        dto.setCustomerId(customerId);

        // The repository call runs on the caller's thread; only the subscription to its result
        // moves to io.
        return mRepository.removeFavorite(dto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
