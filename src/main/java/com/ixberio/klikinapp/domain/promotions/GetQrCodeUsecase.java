/*
 * Fetches the QrCodeDTO for a code string from PromotionsRepository. The request runs on an IO
 * thread, and the result is delivered on the Android main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.QrCodeDTO;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetQrCodeUsecase implements Usecase<QrCodeDTO> {

    PromotionsRepository mRepository;

    @Inject
    public GetQrCodeUsecase(PromotionsRepository repository) {
        this.mRepository = repository;
    }

    /**
     * The code string passes unchanged to the repository's getCode, and errors reach onError on
     * the main thread.
     */
    public Observable<QrCodeDTO> execute(String code) {
        return mRepository.getCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null, so only the code overload yields a stream.
     */
    @Override
    public Observable<QrCodeDTO> execute() {
        return null;
    }
}
