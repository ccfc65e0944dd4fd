/*
 * Retrieves a survey for a customer via NotificationsRepository.getSurvey. The Observable
 * subscribes on the io scheduler and emits the SurveyDTO on the Android main thread.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.SurveyDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetSurveyUsecase implements Usecase<SurveyDTO> {

    /**
     * The repository is set by the injected constructor and read by execute(String).
     */
    NotificationsRepository mRepository;

    @Inject
    public GetSurveyUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<SurveyDTO> execute(String customerId) {
        // The customerId is forwarded untouched, and repository errors surface through onError on
        // the main thread.
        return mRepository.getSurvey(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SurveyDTO> execute() {
        return null;
    }
}
