/*
 * Drives the account screen: it fills the profile fields from a customer object, reads and writes
 * the customer's e-mail notification preference, and removes the account and signs out. setProfile
 * must run before editProfile, because it stores the customer that editProfile passes on. Each
 * check method picks between the view's show and hide call based on whether a value is empty.
 * Account removal clears the in-memory session and the stored credentials whether it succeeds or
 * fails. It then logs out of the Facebook login manager and sends the user to the login screen.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.facebook.login.LoginManager;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.notifications.GetEmailPreferencesUsecase;
import com.ixberio.klikinapp.domain.notifications.SetEmailPreferencesUsecase;
import com.ixberio.klikinapp.domain.security.RemoveAccountUsecase;
import com.ixberio.klikinapp.model.constants.Gender;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.mvp.views.MyAccountView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.utils.ValidationUtils;

import javax.inject.Inject;

import rx.functions.Action1;

public class MyAccountPresenter extends BasePresenter {

    //region [Attributes]
    MyAccountView mView;
    private RemoveAccountUsecase mRemoveAccountUsecase;
    private GetEmailPreferencesUsecase mGetEmailPreferencesUsecase;
    private SetEmailPreferencesUsecase mSetEmailPreferencesUsecase;
    /**
     * Holds the customer last passed to setProfile, and is null until that call.
     */
    private CustomerDTO mCustomer;
    private CredentialsPreference mCredentialsPreference;
    //endregion

    //region [Constructor]
    @Inject
    public MyAccountPresenter(RemoveAccountUsecase removeAccountUsecase, GetEmailPreferencesUsecase getEmailPreferencesUsecase, SetEmailPreferencesUsecase setEmailPreferencesUsecase, CredentialsPreference credentialsPreference) {
        mRemoveAccountUsecase = removeAccountUsecase;
        mCredentialsPreference = credentialsPreference;
        mGetEmailPreferencesUsecase = getEmailPreferencesUsecase;
        mSetEmailPreferencesUsecase = setEmailPreferencesUsecase;
    }


    /*
     * View
     */
    @Override
    public void attachView(View view) {
        mView = (MyAccountView) view;
    }

    public void setProfile(CustomerDTO customer, Context context) {
        this.mCustomer = customer;

        checkName(customer);
        checkEmail(customer.getEmail());
        checkPhone(customer.getPhone());
        checkBirthDate(customer.getStringBirthDate());
        // The gender is first turned into its localized text using the given context, so the empty
        // check is made on that text.
        checkGender(new Gender(customer.getGender()).getLocaleValue(context));
        checkUncompletedData(customer, context);
    }

    public void getEmailPreferences() {
        // Reads the preference of the customer currently held in the session and hands its mail
        // preference value to the view; any failure shows the default error string.
        mGetEmailPreferencesUsecase.execute(IxberioSession.getInstance().getCustomer().getId()).subscribe(new Action1<NotificationsPreferencesDTO>() {
            @Override
            public void call(NotificationsPreferencesDTO dto) {
                mView.displayCurrentPreference(dto.getMailPreferences());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.showErrorDialog(R.string.error_default);
            }
        });
    }

    /**
     * Nothing is done on success; only a failure is reported, with the default error string.
     */
    public void setEmailPreferences(String preferences) {
        mSetEmailPreferencesUsecase.execute(IxberioSession.getInstance().getCustomer().getId(), preferences).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.showErrorDialog(R.string.error_default);
            }
        });
    }

    /*
     * Profile functionalities
     */
    private void checkName(CustomerDTO customer) {
        // The name is hidden only when the first name is empty. For example, name "A" with last
        // name "B" shows "A B", and name "A" with an empty last name shows just "A".
        if (ValidationUtils.isEmpty(customer.getName())) {
            mView.hideName();
        } else if (ValidationUtils.isEmpty(customer.getLastName())) {
            mView.showName(customer.getName());
        } else {
            // trim removes leading and trailing whitespace from the joined text, for instance when
            // the last name ends in spaces.
            mView.showName((customer.getName() + " " + customer.getLastName()).trim());
        }
    }

    private void checkEmail(String email) {
        // Unlike the other fields, the e-mail is shown with no empty check.
        mView.showEmail(email);
    }

    private void checkPhone(String phoneNumber) {
        if (ValidationUtils.isEmpty(phoneNumber)) {
            mView.hidePhone();
        } else {
            mView.showPhone(phoneNumber);
        }
    }

    private void checkBirthDate(String birthDate) {
        if (ValidationUtils.isEmpty(birthDate)) {
            mView.hideBirthDate();
        } else {
            mView.showBirthDate(birthDate);
        }
    }

    private void checkGender(String gender) {
        if (ValidationUtils.isEmpty(gender)) {
            mView.hideGender();
        } else {
            mView.showGender(gender);
        }
    }


    private void checkUncompletedData(CustomerDTO customer, Context context) {
        if (customer.isProfileCompleted()) {
            mView.hideCompleteYourDataMessages();
        } else {
            // getFieldsToComplete receives the context, and the list it builds goes straight to
            // the view.
            mView.showCompleteYourDataMessages(customer.getFieldsToComplete(context));
        }
    }

    /*
     * Handle actions
     */
    public void editProfile() {
        mView.showEditProfileScreen(mCustomer);
    }

    public void removeAccount() {
        RemoveAccountRequestDTO request = new RemoveAccountRequestDTO();
        // The request body carries the customer id, while the first argument to execute is the
        // session id; both are read from the session at call time.
        request.setCustomerId(IxberioSession.getInstance().getCustomer().getId());

        mRemoveAccountUsecase.execute(IxberioSession.getInstance().getId(), request).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Success and failure both end in cleanCredentials, so the user is signed out even
                // when the server call fails.
                cleanCredentials();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                cleanCredentials();
            }
        });
    }

    private void cleanCredentials() {
        // The in-memory session is cleared first, so it holds no id, token or customer even if the
        // clearing of stored credentials below throws.
        IxberioSession.getInstance().setId("");
        IxberioSession.getInstance().setToken("");
        IxberioSession.getInstance().setCustomer(null);

        // Any exception from the stored credentials or from the logout is ignored, so the login
        // screen is still shown afterwards.
        try {
            mCredentialsPreference.setId("");
            mCredentialsPreference.setToken("");
            mCredentialsPreference.setCustomer(null);

            LoginManager.getInstance().logOut();

        } catch (Exception e) {}

        mView.showLoginScreen();
    }

}
