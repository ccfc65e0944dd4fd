/*
 * Marks one message as read through NotificationsRepository.setMessageRead. The String result is
 * emitted on the Android main thread after the call is subscribed on io.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReadMessageUsecase implements Usecase<String> {

    /**
     * This is the single collaborator, assigned in the injected constructor.
     */
    NotificationsRepository mRepository;

    @Inject
    public ReadMessageUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<String> execute(String messageId) {
        // The repository receives the message id, not a customer id, which sets this apart from
        // the other notification use cases.
        return mRepository.setMessageRead(messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> execute() {
        return null;
    }
}
