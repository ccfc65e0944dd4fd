/*
 * Loads the signed-in customer's messages each time the screen resumes, then switches the attached
 * view between the message list and an empty-state message. attachView must run before onResume,
 * because the request callbacks call the view directly. The request's subscription is kept in
 * mSubscription, the field inherited from BasePresenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.mvp.views.MessagesView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class MessagesPresenter extends BasePresenter {

    //region [Attributes]
    MessagesView mView;
    private final GetMessagesUsecase mGetMessagesUsecase;
    //endregion


    //region Constructor
    @Inject
    public MessagesPresenter(GetMessagesUsecase getMessagesUsecase) {
        mGetMessagesUsecase = getMessagesUsecase;
    }
    //endregion

    @Override
    public void attachView(View view) {
        mView = (MessagesView) view;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so the list is fetched again whenever
        // the screen comes back to the foreground.
        this.searchMessages();
    }

    private void searchMessages() {
        // Without a customer id no request is sent, and the view stays as it was.
        if (ValidationUtils.isEmpty(IxberioSession.getInstance().getCustomer().getId())) {
            return;
        }

        // Assigning here replaces whatever subscription reference mSubscription held before.
        mSubscription = mGetMessagesUsecase.execute(IxberioSession.getInstance().getCustomer().getId())
                .subscribe(new Action1<List<MessageDTO>>() {
                    @Override
                    public void call(List<MessageDTO> notificationDTOs) {
                        // A null result and an empty list are handled alike: both hide the list
                        // and show the no-items message.
                        if (notificationDTOs != null && notificationDTOs.size() > 0) {
                            mView.showList();
                            mView.updateList(notificationDTOs);
                            mView.hideNoItemsMessage();
                        } else {
                            mView.showNoItemsMessage();
                            mView.hideList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure shows an error dialog with an empty message text.
                        mView.showErrorDialog("");
                    }
                });

    }
}
