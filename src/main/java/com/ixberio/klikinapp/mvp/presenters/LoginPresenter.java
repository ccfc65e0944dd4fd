/*
 * Runs the login screen. Email login first validates the input. If the franchise info fetched on
 * resume has isDoubleLopd true, it then checks which contracts the user has accepted before
 * logging in. Facebook login goes through the registration use case instead. Both paths store the
 * returned id, token and email in the session singleton and the credentials preference, log an
 * analytics login event and end at the home screen, except that a new Facebook user is routed by
 * how many commerces the franchise has. The franchise info arrives asynchronously, so a login
 * started before it lands skips the consent check.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.text.Html;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.GetFranchisePublicInfoUsecase;
import com.ixberio.klikinapp.domain.security.GetLopdInfoUsecase;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.domain.security.RegistrationUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.mvp.views.LoginView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.utils.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscription;

public class LoginPresenter extends BasePresenter {

    // White-label franchise this app is built for
    private static final String FRANCHISE_ID = "5aa7f89e742be10005626249";
    /**
     * Method labels put on the analytics login event, so email and Facebook attempts can be told
     * apart.
     */
    private static final String ANSWER_LOGIN_TYPE = "email";
    private static final String ANSWER_FB_TYPE = "facebook";

    private final LoginUsecase mLoginUsecase;
    private final RegistrationUsecase mRegistrationUsecase;
    private final GetFranchisePublicInfoUsecase mGetFranchisePublicInfoUsecase;
    private final GetLopdInfoUsecase mGetLopdInfoUsecase;
    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private LoginView mView;
    /**
     * Credentials kept from loginByEmail so the later asynchronous steps (the LOPD lookup, then
     * doLogin) use the same values; doLogin reads them, so it only makes sense after loginByEmail
     * has set them.
     */
    private String mUser;
    private String mPass;
    /**
     * Null until the first fetch succeeds, and reset to null when a fetch fails; while null, email
     * login skips the LOPD check and the conditions dialog uses the single-terms text.
     */
    private FranchisePublicInfoDTO mFranchisePublicInfoDTO;
    /**
     * Kept so onPause can cancel the franchise and LOPD requests.
     */
    private Subscription mFranchiseSubscription;
    private Subscription mLopdSubscription;
    private Subscription mCommercesSubscription;
    private CredentialsPreference mCredentialsPreference;

    @Inject
    public LoginPresenter(final LoginUsecase loginUsecase, RegistrationUsecase registrationUsecase,
                          GetFranchisePublicInfoUsecase getFranchisePublicInfoUsecase, GetLopdInfoUsecase getLopdInfoUsecase,
                          CredentialsPreference credentialsPreference, GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase) {
        mLoginUsecase = loginUsecase;
        mRegistrationUsecase = registrationUsecase;
        mCredentialsPreference = credentialsPreference;
        mGetFranchisePublicInfoUsecase = getFranchisePublicInfoUsecase;
        mGetLopdInfoUsecase = getLopdInfoUsecase;
        mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on each resume; the result only updates mFranchisePublicInfoDTO and is never
        // shown directly.
        getFranchiseInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a pause before the request was ever made; the LOPD request only
        // exists once an email login needed it.
        if (mFranchiseSubscription != null) mFranchiseSubscription.unsubscribe();
        if (mLopdSubscription != null) mLopdSubscription.unsubscribe();
    }

    @Override
    public void attachView(View v) {
        // The attached view must implement LoginView, or this cast throws ClassCastException.
        mView = (LoginView) v;
    }

    /**
     * Both errors are cleared first and the email is checked before the password, so at most one
     * error shows per attempt: a bad email with an empty password shows only the email error.
     */
    public void loginByEmail(String email, String password) {
        mView.hideEmailError();
        mView.hidePasswordError();
        if (ValidationUtils.isValidEmail(email)) {
            if (!ValidationUtils.isEmpty(password)) {
                mView.showProgress();
                mUser = email;
                mPass = password;
                checkFranchiseInfo();
            } else mView.showPasswordError();
        } else mView.showEmailError();
    }

    /**
     * With franchise info loaded and isDoubleLopd true, the user's accepted contracts are fetched
     * first; missing info, a failed fetch or a false flag all log in directly.
     */
    private void checkFranchiseInfo() {
        if (mFranchisePublicInfoDTO != null && mFranchisePublicInfoDTO.isDoubleLopd()) {
            getLopdSettings();
        } else doLogin();
    }

    /**
     * A null emission leaves the previous value in place, while an error clears it so later logins
     * take the direct path.
     */
    private void getFranchiseInfo() {
        mFranchiseSubscription = mGetFranchisePublicInfoUsecase.execute(FRANCHISE_ID)
                .subscribe(franchise -> {
                    if (franchise != null) mFranchisePublicInfoDTO = franchise;
                }, e -> {
                    Log.e("ERROR", String.valueOf(e.getMessage()));
                    mFranchisePublicInfoDTO = null;
                });
    }

    private void getLopdSettings() {
        // If the acceptance lookup fails, login goes ahead rather than stopping the user.
        mLopdSubscription = mGetLopdInfoUsecase.execute(mUser)
                .subscribe(this::checkLopd, e -> doLogin());
    }

    /**
     * Consent counts as given only if some accepted entry's contract id equals the franchise's
     * contract id; a null or empty list counts as not accepted. For example, with accepted ids [A,
     * B] and franchise contract B, login proceeds. With [A] only, progress is hidden, the LOPD
     * dialog opens and login does not continue from here.
     */
    private void checkLopd(List<LopdInfoDTO> lopdAcceptedList) {
        boolean lopdAccepted = false;
        if (lopdAcceptedList != null) {
            for (LopdInfoDTO lopdInfo : lopdAcceptedList) {
                if (lopdInfo.getContractId().equals(mFranchisePublicInfoDTO.getContractId())) {
                    lopdAccepted = true;
                }
            }
        }
        if (!lopdAccepted) {
            mView.hideProgress();
            mView.showLopdDialog(FRANCHISE_ID, mFranchisePublicInfoDTO.getName());
        } else doLogin();
    }

    /**
     * The result is held in mSubscription from BasePresenter. On success, id, token and email go
     * to both the in-memory session and the stored preferences before home opens. On failure, HTTP
     * 400 shows the login error string; any other status or a non-HTTP error shows the error
     * dialog with an empty message.
     */
    public void doLogin() {
        mSubscription = mLoginUsecase.execute(mUser, mPass)
                .subscribe(loginDTO -> {
                    IxberioSession.getInstance().setId(loginDTO.getId());
                    IxberioSession.getInstance().setToken(loginDTO.getToken());
                    IxberioSession.getInstance().setEmail(mUser);
                    mCredentialsPreference.setToken(loginDTO.getToken());
                    mCredentialsPreference.setId(loginDTO.getId());
                    mCredentialsPreference.setEmail(mUser);
                    createAnswerEvent(mUser, ANSWER_LOGIN_TYPE, true);
                    launchHomeScreen();
                }, e -> {
                    mView.hideProgress();
                    createAnswerEvent(mUser, ANSWER_LOGIN_TYPE, false);
                    if (e instanceof HttpException) {
                        int errorCode = ((HttpException) e).code();
                        if (errorCode == 400) {
                            mView.showErrorDialog(R.string.error_login);
                        } else {
                            mView.showErrorDialog("");
                        }
                    } else {
                        mView.showErrorDialog("");
                    }
                });
    }

    /**
     * There is no input validation or LOPD step on this path. On success, it also builds a
     * CustomerDTO from the returned customer id and user id and stores it in the session and
     * preferences; MapPresenter later reads that customer's id from the session. Errors show the
     * exception's own message.
     */
    public void loginByFacebook(String email, String facebookId, String facebookToken) {
        mView.showProgress();
        mSubscription = mRegistrationUsecase.executeByFacebook(new FacebookRegistrationDTO(email, facebookId, facebookToken))
                .subscribe(authDTO -> {
                    CustomerDTO customer = new CustomerDTO();
                    customer.setId(authDTO.getCustomerId());
                    customer.setUserId(authDTO.getId());
                    IxberioSession.getInstance().setId(authDTO.getId());
                    IxberioSession.getInstance().setToken(authDTO.getToken());
                    IxberioSession.getInstance().setEmail(email);
                    IxberioSession.getInstance().setCustomer(customer);

                    mCredentialsPreference.setToken(authDTO.getToken());
                    mCredentialsPreference.setId(authDTO.getId());
                    mCredentialsPreference.setEmail(email);
                    mCredentialsPreference.setCustomer(customer);

                    createAnswerEvent(email, ANSWER_FB_TYPE, true);
                    // Progress stays visible for new users until checkWhiteLabelGroup's callback
                    // hides it.
                    if (authDTO.isNewUser()) {
                        checkWhiteLabelGroup(email);
                    } else launchHomeScreen();
                }, e -> {
                    mView.hideProgress();
                    mView.showErrorDialog(e.getMessage());
                    createAnswerEvent(email, ANSWER_FB_TYPE, false);
                });
    }

    private void launchHomeScreen() {
        mView.hideProgress();
        mView.showHomeScreen();
    }

    /**
     * Any exception from the analytics call is caught and printed, so a reporting failure cannot
     * interrupt the login flow.
     */
    private void createAnswerEvent(String user, String type, boolean success) {
        try {
            Answers.getInstance().logLogin(new LoginEvent().putMethod(type)
                    .putCustomAttribute("loginUser", user)
                    .putSuccess(success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isDoubleLopd true, the terms string is formatted with the franchise name and
     * FRANCHISE_ID; otherwise the single-terms string is used as is. The context is only used to
     * read the string resources, and the suppressed warning covers the one-argument Html.fromHtml.
     */
    @SuppressWarnings("deprecation")
    public void showFbConditionsDialog(Context context) {
        if (mFranchisePublicInfoDTO != null && mFranchisePublicInfoDTO.isDoubleLopd()) {
            mView.showConditionsDialog(Html.fromHtml(String.format(context.getString(
                    R.string.registration_accept_double_terms_label),
                    mFranchisePublicInfoDTO.getName(), FRANCHISE_ID)));
        } else mView.showConditionsDialog(Html.fromHtml(String.format(context.getString(
                R.string.registration_accept_terms_label))));
    }

    private void checkWhiteLabelGroup(String email) {
        // Passes an empty string where MapPresenter passes the customer id.
        mCommercesSubscription = mGetCommercesByFranchiseUsecase.execute(FRANCHISE_ID, "").subscribe(
                commerces -> {
                    mView.hideProgress();
                    // More than one commerce sends the user to pick a favourite. Exactly one is
                    // passed as the favourite to the confirmation screen, and zero passes null. A
                    // failed request is treated like an empty list.
                    if (commerces.size() > 1) {
                        mView.showFavouriteCommerceScreen(email);
                    } else {
                        CommerceDTO favouriteCommerce = null;
                        if (commerces.size() == 1) favouriteCommerce = commerces.get(0);
                        mView.showConfirmationAccountScreen(email, favouriteCommerce);
                    }
                }, e -> {
                    mView.hideProgress();
                    mView.showConfirmationAccountScreen(email, null);
                });
    }
}
