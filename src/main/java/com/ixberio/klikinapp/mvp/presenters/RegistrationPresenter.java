/*
 * Presenter for email sign-up. onCreate loads a franchise's public info to decide whether the view
 * shows one or two data-consent options. createAccount checks terms and input, then registers the
 * user. On success it writes the returned id, token, email and customer into both the session
 * singleton and CredentialsPreference. It then looks up the franchise's commerces to choose the
 * next screen. Sign-up outcomes are logged to Answers analytics, and the two follow-up lookups
 * have their own subscriptions, which onPause cancels.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.GetFranchisePublicInfoUsecase;
import com.ixberio.klikinapp.domain.security.RegistrationUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.error.ErrorDTO;
import com.ixberio.klikinapp.mvp.views.RegistrationView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.utils.ValidationUtils;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscription;

public class RegistrationPresenter extends BasePresenter {

    private RegistrationView mView;
    private final RegistrationUsecase mRegistrationUsecase;
    private CredentialsPreference mCredentialsPreference;
    private final GetFranchisePublicInfoUsecase mGetFranchisePublicInfoUsecase;
    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    /**
     * Separate from mSubscription so onPause can cancel the franchise lookup without touching the
     * registration request.
     */
    private Subscription mFranchiseSubscription;
    private Subscription mCommercesSubscription;

    @Inject
    public RegistrationPresenter(RegistrationUsecase registrationUsecase,
                                 GetFranchisePublicInfoUsecase getFranchisePublicInfoUsecase,
                                 CredentialsPreference credentialsPreference, GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase) {
        mRegistrationUsecase = registrationUsecase;
        mCredentialsPreference = credentialsPreference;
        mGetFranchisePublicInfoUsecase = getFranchisePublicInfoUsecase;
        mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each field is null until its request has started, so both are checked on their own.
        if (mFranchiseSubscription != null) {
            mFranchiseSubscription.unsubscribe();
        }

        if (mCommercesSubscription != null) {
            mCommercesSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The lookup starts in onCreate, but its callbacks write to mView, so attachView must
        // already have run by the time a result arrives.
        getFranchiseInfo();
    }

    private void getFranchiseInfo() {
        // Uses a fixed franchise id literal. A null franchise, one without the double flag, or any
        // error all fall back to the single option. Only a non-null franchise with the flag gets
        // the double option, with a second fixed id and the franchise name.
        mFranchiseSubscription = mGetFranchisePublicInfoUsecase.execute("5aa7f89e742be10005626249").subscribe(franchise -> {
                    if (franchise != null && franchise.isDoubleLopd()){
                        mView.setDoubleLopd("5aa7f82a69d1330005cfa481",franchise.getName());
                    }else {
                        mView.setSingleLopd();
                    }

                },
                throwable -> mView.setSingleLopd());
    }

    @Override
    public void attachView(View view) {
        mView = (RegistrationView) view;
    }

    public void createAccount(String email, String password, String repeatPassword,
                              boolean termsAccepted, boolean emailsAccepted) {

        // The terms check comes first and returns before the field errors are cleared, so errors
        // left from an earlier attempt stay visible.
        if (!termsAccepted){
            mView.showTermsErrorMessage();
            return;
        }

        // All three field errors are cleared before validation, so at most the one error set by
        // validation is shown.
        mView.hidePasswordError();
        mView.hideEmailError();
        mView.hideRepeatPasswordError();
        if (validateRegistrationData(email, password, repeatPassword)) {
            mView.showProgress();
            // The email-consent checkbox maps to "ALL_EMAILS" when ticked and "ONLY_TRANSACTIONS"
            // otherwise.
            final EmailRegistrationDTO emailRegistrationDTO = new EmailRegistrationDTO(email, password, (emailsAccepted) ? "ALL_EMAILS" : "ONLY_TRANSACTIONS");
            mSubscription = mRegistrationUsecase.executeByEmail(emailRegistrationDTO)
                     .subscribe(securityDTO -> {
                                CustomerDTO createdCustomer = new CustomerDTO();
                                createdCustomer.setId(securityDTO.getCustomerId());
                                createdCustomer.setUserId(securityDTO.getId());
                                // The same values go into the in-memory session and the stored
                                // preferences. The email comes from the request, not the response.
                                IxberioSession.getInstance().setId(securityDTO.getId());
                                IxberioSession.getInstance().setToken(securityDTO.getToken());
                                IxberioSession.getInstance().setEmail(emailRegistrationDTO.getUsername());
                                IxberioSession.getInstance().setCustomer(createdCustomer);
                                mCredentialsPreference.setToken(securityDTO.getToken());
                                mCredentialsPreference.setId(securityDTO.getId());
                                mCredentialsPreference.setEmail(emailRegistrationDTO.getUsername());
                                mCredentialsPreference.setCustomer(createdCustomer);
                                createSuccessAnswerEvent();
                                checkWhiteLabelGroup();
                            },
                            throwable -> {
                                mView.hideProgress();
                                // Only an HTTP 412 gets a specific message, and it skips the error
                                // analytics event. Any other HTTP code, and any non-HTTP error,
                                // logs a failed sign-up and shows an empty-message dialog.
                                if (throwable instanceof HttpException){
                                    if (((HttpException) throwable).code() == 412){
                                        // Any exception while reading the body, parsing it, or
                                        // reading the franchise name falls back to the plain
                                        // same-email message. Gson returns null for an empty body,
                                        // and that lands here too.
                                        try {
                                            final String errorBodyContent = ((HttpException) throwable).response().errorBody().string();
                                            final ErrorDTO errorDTO = new Gson().fromJson(errorBodyContent,ErrorDTO.class);
                                            // An empty franchise name gives the plain message.
                                            // Otherwise the name is put into the "use your
                                            // account" string, which formats with one argument.
                                            if (errorDTO.getLastLoginFranchiseName().isEmpty()){
                                                mView.showErrorDialog(R.string.error_same_email);
                                            } else {
                                                mView.showErrorDialog(String.format(IxberioApplication.getContext().getString(R.string.error_same_email_use_your_account), errorDTO.getLastLoginFranchiseName()));
                                            }
                                        } catch (Exception e){
                                            mView.showErrorDialog(R.string.error_same_email);
                                        }
                                    } else {
                                        createErrorAnswerEvent();
                                        mView.showErrorDialog("");
                                    }
                                }else {
                                    createErrorAnswerEvent();
                                    mView.showErrorDialog("");
                                }
                            });
        }
    }

    private void checkWhiteLabelGroup() {
        // For the same fixed franchise id, the number of commerces picks the screen. More than one
        // opens the favourite-commerce picker. Exactly one goes to confirmation with that
        // commerce. Zero, or an error, goes to confirmation with null, which
        // RegistrationConfirmationPresenter then treats as no commerce id.
        mCommercesSubscription = mGetCommercesByFranchiseUsecase.execute("5aa7f89e742be10005626249","").subscribe(commerceDTOS -> {
            mView.hideProgress();
            if (commerceDTOS.size() > 1){
                mView.showFavouriteCommerceScreen();
            } else {
                CommerceDTO whiteLabelCommerce = (commerceDTOS.size() == 1) ? commerceDTOS.get(0) : null;
                mView.showConfirmationAccountScreen(whiteLabelCommerce);
            }
        }, throwable -> {
            mView.hideProgress();
            mView.showConfirmationAccountScreen(null);
        });
    }

    /**
     * Checks run in order and stop at the first failure: email format, then a non-empty password,
     * then a matching repeat. For example, a bad email with mismatched passwords shows only the
     * email error.
     */
    private boolean validateRegistrationData(String email, String password, String repeatPassword) {
        if (!ValidationUtils.isValidEmail(email)) {
            mView.showEmailError();
            return false;
        } else if (ValidationUtils.isEmpty(password)) {
            mView.showPasswordError();
            return false;
        } else if (!password.equals(repeatPassword)) {
            mView.showMatchPasswordsError();
            return false;
        }
        return true;
    }

    /**
     * Analytics calls are wrapped so that a failure in Answers only prints a stack trace and never
     * interrupts the sign-up flow.
     */
    private void createSuccessAnswerEvent() {
        try {
            Answers.getInstance().logSignUp(new SignUpEvent()
                       .putSuccess(true)
                    .putMethod("email"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the same method as the success event, but with success set to false. It is called on
     * every failure except the HTTP 412 path.
     */
    private void createErrorAnswerEvent() {
        try {
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putSuccess(false)
                    .putMethod("email"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
