/*
 * Updates a customer's email preference through NotificationsRepository.setEmailPreferences by
 * passing a flag string. The result is emitted on the Android main thread after an io-scheduled
 * subscription.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetEmailPreferencesUsecase implements Usecase<String> {

    /**
     * The repository is set only by the injected constructor.
     */
    NotificationsRepository mRepository;

    @Inject
    public SetEmailPreferencesUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<String> execute(String customerId, String flag) {
        // Both customerId and flag are forwarded unchanged, so any format rules for the flag are
        // enforced by the repository, not here.
        return mRepository.setEmailPreferences(customerId, flag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> execute() {
        return null;
    }
}
