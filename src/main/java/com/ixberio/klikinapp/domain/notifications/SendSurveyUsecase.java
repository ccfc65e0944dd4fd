/*
 * Offers two survey actions on NotificationsRepository: submit sends a filled SurveyDTO for a
 * customer, and skip declines it. Both return a String Observable that subscribes on the io
 * scheduler and delivers on the Android main thread.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.SurveyDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendSurveyUsecase implements Usecase<String> {

    /**
     * Both submit and skip use this repository, which is set only by the injected constructor.
     */
    NotificationsRepository mRepository;

    @Inject
    public SendSurveyUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<String> submit(String customerId, SurveyDTO survey) {
        // The survey object is passed as given, with no checks here on its content or on null.
        return mRepository.submitSurvey(customerId, survey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<String> skip(String customerId) {
        // Only the customer id is needed to skip, and the threading matches submit so callers
        // handle both the same way.
        return mRepository.skipSurvey(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> execute() {
        return null;
    }
}
