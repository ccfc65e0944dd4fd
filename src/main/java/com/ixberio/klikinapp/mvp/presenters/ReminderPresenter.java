/*
 * Validates an email address, then asks the password-reminder use case to send a recovery message,
 * reporting progress, success or failure to an attached ReminderView.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.security.RememberPasswordUsecase;
import com.ixberio.klikinapp.mvp.views.ReminderView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.ValidationUtils;

import javax.inject.Inject;

public class ReminderPresenter extends BasePresenter {
    private ReminderView mView;
    private RememberPasswordUsecase mRememberPasswordUsecase;

    @Inject
    public ReminderPresenter(RememberPasswordUsecase rememberPasswordUsecase){
        mRememberPasswordUsecase = rememberPasswordUsecase;
    }

    @Override
    public void attachView(View view) {
        // This cast is unchecked, so a view that does not implement ReminderView throws
        // ClassCastException here. attachView must run before sendEmail, which uses mView without
        // a null check.
        mView = (ReminderView) view;
    }
    
    /**
     * Sends email to recover passwords
     */
    public void sendEmail(String email){
        // Clears any earlier error first, so a now-valid address does not keep showing it.
        mView.hideEmailError();
        if(email == null || !ValidationUtils.isValidEmail(email)){
            mView.showEmailError();
            return;
        }

        mView.showProgress();
        // The subscription is stored in the inherited mSubscription field. Both outcomes hide the
        // progress shown above, and any failure shows a dialog with an empty message whatever the
        // cause.
        mSubscription = mRememberPasswordUsecase.execute(email)
                .subscribe(
                        dto -> {
                            mView.hideProgress();
                            mView.showConfirmationScreen();
                        },
                        e -> {
                            mView.hideProgress();
                            mView.showErrorDialog("");
                        }
                );
    }
}
