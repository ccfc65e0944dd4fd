/*
 * Reads a customer's email notification preferences through
 * NotificationsRepository.getEmailPreferences. The returned Observable runs the repository
 * subscription on the io scheduler and emits NotificationsPreferencesDTO values on the Android
 * main thread.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetEmailPreferencesUsecase implements Usecase<NotificationsPreferencesDTO> {

    /**
     * This repository is shared by every call on this instance and is set only by the injected
     * constructor.
     */
    NotificationsRepository mRepository;

    @Inject
    public GetEmailPreferencesUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<NotificationsPreferencesDTO> execute(String customerId) {
        // The customerId string is passed through unchanged, with no validation here, so empty or
        // null values reach the repository as they are.
        return mRepository.getEmailPreferences(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NotificationsPreferencesDTO> execute() {
        return null;
    }
}
