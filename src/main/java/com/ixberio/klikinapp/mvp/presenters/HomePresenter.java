/*
 * Drives the home screen: on each resume it loads the customer for the session's user id, falls
 * back to the customer cached in CredentialsPreference when that load fails, and creates a new
 * customer when the load returns none. Once a customer is known, setCustomer publishes it to
 * IxberioSession, updates the navigation email and profile marker on the HomeView, asks the view
 * to register the device and then fetches messages, coupons and a pending survey, each feeding a
 * badge or a dialog. Logout runs as a chain: unregisterDevice, then the logout use case, then
 * clearing of session and stored credentials, each step going ahead whether the previous one
 * succeeded or failed. attachView must run before any callback reaches mView.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.facebook.login.LoginManager;
import com.ixberio.klikinapp.domain.customers.CreateCustomerUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.domain.notifications.GetSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.SendSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.UnregisterDeviceUsecase;
import com.ixberio.klikinapp.domain.points.AddCustomerToFranchiseUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.domain.security.LogoutUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;
import com.ixberio.klikinapp.model.entities.WhitelabelCustomerDTO;
import com.ixberio.klikinapp.mvp.views.HomeView;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.utils.ValidationUtils;
import com.ixberio.klikinapp.views.adapters.CommerceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Also acts as click listener and as the adapter's commerce-selection listener; a selected
 * commerce is passed straight to the view.
 */
public class HomePresenter extends BasePresenter implements View.OnClickListener, CommerceAdapter.CommerceSelectedListener {

    private final GetCustomerUsecase mGetCustomerUsecase;
    private final LogoutUsecase mLogoutUsecase;
    private final CreateCustomerUsecase mCreateCustomerUsecase;
    private final GetMessagesUsecase mGetMessagesUsecase;
    private final GetCouponsUsecase mGetCouponsUsecase;
    private final UnregisterDeviceUsecase mUnregisterDeviceUsecase;
    private final AddCustomerToFranchiseUsecase mAddCustomerToFranchiseUsecase;
    private final GetSurveyUsecase mGetSurveyUsecase;
    private final SendSurveyUsecase mSendSurveyUsecase;
    private final GetWhiteLabelGroupConfigUsecase mGetWhiteLabelGroupConfigUsecase;

    /**
     * Set only by attachView through a cast, so the attached view must implement HomeView or a
     * ClassCastException is thrown.
     */
    private HomeView mView;

    private CredentialsPreference mCredentialsPreference;

    /**
     * Kept so onPause can cancel in-flight requests; each field is overwritten by the next request
     * of the same kind, so only the latest one of each kind is cancelled.
     */
    private Subscription mLogoutSubscription;
    private Subscription mCustomerSubscription;
    private Subscription mMessagesSubscription;
    private Subscription mCouponsSubscription;
    private Subscription mSurveySubscription;

    /**
     * Customer the screen currently shows; null until a load, a creation or the cached copy
     * supplies one, and setCustomer and the fetches it starts read it.
     */
    private CustomerDTO mCustomer;
    /**
     * Set only when getSurvey receives a survey, and read by submitSurvey and skipSurvey, so those
     * two rely on a survey having been delivered first.
     */
    private SurveyDTO mSurvey;

    /**
     * Only stores its dependencies; no request starts until onResume.
     */
    @Inject
    public HomePresenter(GetCustomerUsecase getCustomerUsecase, LogoutUsecase logoutUsecase,
                         CreateCustomerUsecase createCustomerUsecase, CredentialsPreference credentialsPreference,
                         GetMessagesUsecase getMessagesUsecase, GetCouponsUsecase getCouponsUsecase,
                         UnregisterDeviceUsecase unregisterDeviceUsecase, AddCustomerToFranchiseUsecase addCustomerToFranchiseUsecase,
                         GetSurveyUsecase getSurveyUsecase, SendSurveyUsecase sendSurveyUsecase,
                         GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase) {
        mGetCustomerUsecase = getCustomerUsecase;
        mLogoutUsecase = logoutUsecase;
        mCreateCustomerUsecase = createCustomerUsecase;
        mCredentialsPreference = credentialsPreference;
        mGetMessagesUsecase = getMessagesUsecase;
        mGetCouponsUsecase = getCouponsUsecase;
        mUnregisterDeviceUsecase = unregisterDeviceUsecase;
        mAddCustomerToFranchiseUsecase = addCustomerToFranchiseUsecase;
        mGetSurveyUsecase = getSurveyUsecase;
        mSendSurveyUsecase = sendSurveyUsecase;
        mGetWhiteLabelGroupConfigUsecase = getWhiteLabelGroupConfigUsecase;
    }

    /**
     * Reloads the profile on every resume, so the whole chain of customer, messages, coupons and
     * survey requests runs again each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCurrentCustomerProfile();
    }

    /**
     * Null checks cover requests that never started; unsubscribing stops pending callbacks from
     * reaching the view while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLogoutSubscription != null) mLogoutSubscription.unsubscribe();
        if (mCustomerSubscription != null) mCustomerSubscription.unsubscribe();
        if (mMessagesSubscription != null) mMessagesSubscription.unsubscribe();
        if (mCouponsSubscription != null) mCouponsSubscription.unsubscribe();
        if (mSurveySubscription != null) mSurveySubscription.unsubscribe();
    }

    @Override
    public void attachView(com.ixberio.klikinapp.mvp.views.View view) {
        mView = (HomeView) view;
    }

    /**
     * Passes the customer as it stands, which is still null if no load has finished yet.
     */
    public void onMyAccountClicked() {
        mView.showMyAccountScreen(mCustomer);
    }

    private void getCurrentCustomerProfile() {
        // Three outcomes: a customer is stored and shown, a null result leads to creating one, and
        // an error falls back to the cached copy; this subscription goes to the inherited
        // mSubscription, not mCustomerSubscription.
        mSubscription = mGetCustomerUsecase.execute(IxberioSession.getInstance().getId())
                .subscribe(customer -> {
                    if (customer != null) {
                        mCustomer = customer;
                        // Caches the fresh customer so a later failed load can fall back to it in
                        // useStoredCustomer.
                        mCredentialsPreference.setCustomer(customer);

                        // Runs after mCustomer is assigned so the customer's name is also sent to
                        // Crashlytics.
                        setCrashlyticsData();

                        setCustomer();
                    } else {
                        setCrashlyticsData();
                        Crashlytics.log("User without associated customer");

                        createCustomer();
                    }
                }, error -> {
                    // If nothing was cached, mCustomer becomes null and setCustomer returns early,
                    // leaving the view unchanged.
                    useStoredCustomer();
                    setCustomer();
                });
    }

    /**
     * Builds a minimal customer from the session's user id and email and asks the server to create
     * it; mCustomer holds this unsaved object until the server's copy replaces it. A null response
     * keeps the unsaved object without calling setCustomer, and an error shows an error dialog
     * with an empty message.
     */
    private void createCustomer() {
        mCustomer = new CustomerDTO();
        mCustomer.setUserId(IxberioSession.getInstance().getId());
        mCustomer.setEmail(IxberioSession.getInstance().getEmail());
        mCustomerSubscription = mCreateCustomerUsecase.execute(mCustomer)
                .subscribe(customer -> {
                    if (customer != null) {
                        mCustomer = customer;
                        setCustomer();
                    }
                }, error -> {
                    mView.showErrorDialog("");
                });
    }

    private void useStoredCustomer() {
        // Returns whatever the last successful load saved; null when nothing was saved.
        mCustomer = mCredentialsPreference.getCustomer();
    }

    /**
     * Returns without side effects when mCustomer is null. The session receives the customer
     * first, then the view is updated, then the device registration and the three fetches, which
     * read mCustomer's id.
     */
    private void setCustomer() {
        if (mCustomer == null) {
            return;
        }

        IxberioSession.getInstance().setCustomer(mCustomer);

        mView.setNavigationEmail(mCustomer.getEmail());
        // The exclamation mark shows while the profile is not completed.
        if (mCustomer.isProfileCompleted()) {
            mView.hideExclamationMark();
        } else {
            mView.showExclamationMark();
        }

        mView.registerDevice();
        getMessages();
        getCoupons();
        getSurvey();
    }

    private void addToFranchise() {
        mAddCustomerToFranchiseUsecase.execute(new WhitelabelCustomerDTO(mCustomer.getId()))
                .subscribe(response -> {
                }, error -> Log.e(HomePresenter.class.getName(), String.valueOf(error.getMessage())));
    }

    @Override
    public void onCommerceSelected(CommerceDTO commerceDTO) {
        mView.showCommerceDetails(commerceDTO);
    }

    /**
     * Sends the session's hardware id and push token for removal, then logs out on success and on
     * error alike, so a failing unregister does not block logout; this subscription is not stored,
     * so onPause does not cancel it.
     */
    public void unregisterDevice() {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setHwid(IxberioSession.getInstance().getDeviceId());
        deviceDTO.setPushToken(IxberioSession.getInstance().getPushToken());

        mUnregisterDeviceUsecase.execute(deviceDTO)
                .subscribe(device -> logout(), error -> logout());
    }

    private void logout() {
        // Clears credentials on both success and error, so local sign-out goes ahead even when the
        // server call fails.
        mLogoutSubscription = mLogoutUsecase.execute()
                .subscribe(status -> cleanCredentials(), error -> cleanCredentials());
    }

    /**
     * Clears the in-memory session first, then the stored credentials and the Facebook login; any
     * exception from those later steps is caught so showLoginScreen still runs.
     */
    private void cleanCredentials() {
        IxberioSession.getInstance().setId("");
        IxberioSession.getInstance().setToken("");
        IxberioSession.getInstance().setCustomer(null);
        try {
            mCredentialsPreference.setId("");
            mCredentialsPreference.setToken("");
            mCredentialsPreference.setCustomer(null);
            LoginManager.getInstance().logOut();
        } catch (Exception e) {

        }

        mView.showLoginScreen();
    }

    /**
     * Tags crash reports with the session id and email, and with the customer's name when a
     * customer is present.
     */
    private void setCrashlyticsData() {
        Crashlytics.setUserIdentifier(IxberioSession.getInstance().getId());
        Crashlytics.setUserEmail(IxberioSession.getInstance().getEmail());
        if (mCustomer != null) {
            // trim drops the joining space when a part is empty, e.g. name "Ana" and last name ""
            // give "Ana".
            Crashlytics.setUserName((mCustomer.getName() + " " + mCustomer.getLastName()).trim());
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void getMessages() {
        // Skips the request when there is no customer or its id is empty; a failed request counts
        // as an empty list, so the badge drops to 0.
        if (mCustomer != null && !ValidationUtils.isEmpty(mCustomer.getId()))
            mMessagesSubscription = mGetMessagesUsecase.execute(mCustomer.getId())
                    .subscribe(this::updateMessagesBallon, error -> updateMessagesBallon(new ArrayList<>()));
    }

    private void getCoupons() {
        // Errors are ignored, leaving the coupon badge at its previous value.
        mCouponsSubscription = mGetCouponsUsecase.execute(mCustomer.getId())
                .subscribe(this::updateCouponsBallon, error -> {
                });
    }

    private void updateMessagesBallon(List<MessageDTO> messages) {
        // Counts messages whose read marker is null as unread, e.g. three messages of which one
        // has a read value give a badge of 2.
        int unreadCount = 0;
        for (MessageDTO message : messages) {
            if (message.getRead() == null) {
                unreadCount++;
            }
        }

        mView.updateUnreadMessages(unreadCount);
    }

    private void updateCouponsBallon(List<CouponDTO> coupons) {
        // A null list counts as zero coupons.
        mView.updateCurrentCoupons(coupons != null ? coupons.size() : 0);
    }

    private void getSurvey() {
        // A survey that arrives is kept in mSurvey and announced with its commerce's name; a null
        // result or an error shows nothing.
        if (mCustomer != null && !ValidationUtils.isEmpty(mCustomer.getId())) {
            mSurveySubscription = mGetSurveyUsecase.execute(mCustomer.getId())
                    .subscribe(survey -> {
                        if (survey != null) {
                            mSurvey = survey;
                            mView.showSurveyDialog(mSurvey.getCommerce().getName());
                        }
                    }, error -> {
                    });
        }
    }

    /**
     * Writes score and comments into the stored survey before submitting it, so mSurvey keeps them
     * afterwards.
     */
    public void submitSurvey(int score, String comments) {
        mSurvey.setScore(score);
        mSurvey.setComments(comments);

        mSurveySubscription = mSendSurveyUsecase.submit(mSurvey.getId(), mSurvey)
                .subscribe(survey -> {
                    // The follow-up dialog appears only for a score of exactly 100 when the survey
                    // offers more than 0 points or a non-empty getTripadvisor() value; e.g. score
                    // 100 with 0 points and an empty value shows nothing, as does score 80 with 50
                    // points.
                    if (score == 100 && (mSurvey.getPoints() > 0 || (mSurvey.getTripadvisor() != null && !mSurvey.getTripadvisor().equals(""))))
                        mView.showTripadvisorDialog(mSurvey.getTripadvisor(), mSurvey.getPoints(), score);
                }, error -> {
                });
    }

    /**
     * Sends only the survey id as skipped; the result and any error are ignored.
     */
    public void skipSurvey() {
        mSurveySubscription = mSendSurveyUsecase.skip(mSurvey.getId())
                .subscribe(survey -> {
                }, error -> {
                });
    }
}
