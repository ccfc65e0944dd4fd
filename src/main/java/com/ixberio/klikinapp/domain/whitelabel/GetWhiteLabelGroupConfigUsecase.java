/*
 * Loads the white-label group configuration for an id through the injected white-label repository
 * as an Observable. The work runs on the io scheduler and emissions arrive on the Android main
 * thread.
 */
package com.ixberio.klikinapp.domain.whitelabel;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetWhiteLabelGroupConfigUsecase implements Usecase<WhiteLabelGroupConfigDTO> {

    private WhiteLabelRepository mWhiteLabelRepository;

    @Inject
    public GetWhiteLabelGroupConfigUsecase(WhiteLabelRepository whiteLabelRepository) {
        mWhiteLabelRepository = whiteLabelRepository;
    }

    @Override
    public Observable<WhiteLabelGroupConfigDTO> execute() {
        return null;
    }

    public Observable<WhiteLabelGroupConfigDTO> execute(String id) {
        // Writing observeOn before subscribeOn does not change the outcome. subscribeOn still
        // moves the repository subscription to io wherever it sits in the chain, and observeOn
        // delivers downstream on the main thread.
        return mWhiteLabelRepository.getWhiteLabelGroupConfig(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                (Schedulers.io());
    }
}
