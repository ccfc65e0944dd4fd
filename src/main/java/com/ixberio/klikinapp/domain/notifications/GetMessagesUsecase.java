/*
 * Fetches the message list for a customer via NotificationsRepository.getMessages. The list is
 * emitted on the Android main thread after the repository subscription runs on the io scheduler.
 */
package com.ixberio.klikinapp.domain.notifications;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMessagesUsecase implements Usecase<List<MessageDTO>> {

    /**
     * The constructor sets this once, and execute(String) delegates to it.
     */
    NotificationsRepository mRepository;

    @Inject
    public GetMessagesUsecase(NotificationsRepository repository) {
        mRepository = repository;
    }

    public Observable<List<MessageDTO>> execute(String customerId) {
        // An empty list or an error from the repository passes through unchanged, and only the
        // threading is altered.
        return mRepository.getMessages(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<MessageDTO>> execute() {
        return null;
    }

}
