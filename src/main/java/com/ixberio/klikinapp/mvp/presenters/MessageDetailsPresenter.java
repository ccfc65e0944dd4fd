/*
 * Fills the detail view with a message's title, date and text, then asks the server to mark the
 * message read when its read field is null. The result and any error of that request leave the
 * view unchanged.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.notifications.ReadMessageUsecase;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.mvp.views.MessageDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class MessageDetailsPresenter extends BasePresenter {

    private final ReadMessageUsecase mReadMessageUsecase;
    private MessageDetailsView mView;

    @Inject
    public MessageDetailsPresenter(ReadMessageUsecase readMessageUsecase) {
        mReadMessageUsecase = readMessageUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (MessageDetailsView) view;
    }

    public void setMessage(MessageDTO message) {
        mView.setTitle(message.getTitle());
        mView.setDate(message.getStringDate());
        mView.setMessage(message.getText());
        // A null read field is what triggers the mark-read call; any non-null value skips it.
        if (message.getRead() == null) setMessageRead(message.getId());
    }

    private void setMessageRead(String messageId) {
        mSubscription = mReadMessageUsecase.execute(messageId).subscribe(result -> {
        }, e -> {
        });
    }
}
