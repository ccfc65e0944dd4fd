/*
 * Decides which screen the app opens on at launch. On create, it either shows the tutorial once
 * and records that it was shown, or starts a chain of asynchronous steps: refresh the stored
 * token, load the customer, fetch the configuration and compare versions, then load the commerces
 * and pick a home screen. Each step starts only from the success callback of the previous one, and
 * results are written to CredentialsPreference and to the IxberioSession singleton, which later
 * steps read. A failure before the commerces step sends the user to login, while a failure loading
 * commerces shows an error dialog instead. attachView() must run before onCreate(), because
 * onCreate() calls the view directly.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;
import com.ixberio.klikinapp.mvp.views.SplashView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import javax.inject.Inject;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import rx.Subscription;

public class SplashPresenter extends BasePresenter {

    private static final String PATH_MASTERPASS_PAYMENT_OK = "/masterpass/ok";
    private static final String PATH_MASTERPASS_PAYMENT_KO = "/masterpass/error";

    private CredentialsPreference mCredentialsPreference;

    private final RefreshTokenUsecase mRefreshTokenUsecase;
    private final GetCustomerUsecase mGetCustomerUsecase;
    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private final GetWhiteLabelGroupConfigUsecase mGetWhiteLabelGroupConfigUsecase;

    private SplashView mView;
    /**
     * The three subscriptions are kept separately so the lifecycle can release them at different
     * times: the commerces request on pause, and the customer and config requests on destroy.
     */
    private Subscription mCommercesSubscription;
    private Subscription mCustomerSubscription;
    private Subscription mConfigSubscription;

    @Inject
    public SplashPresenter(CredentialsPreference credentialsPreference,
                           RefreshTokenUsecase refreshTokenUsecase,
                           GetCustomerUsecase getCustomerUsecase,
                           GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
                           GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase) {
        mCredentialsPreference = credentialsPreference;
        mRefreshTokenUsecase = refreshTokenUsecase;
        mGetCustomerUsecase = getCustomerUsecase;
        mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
        mGetWhiteLabelGroupConfigUsecase = getWhiteLabelGroupConfigUsecase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On first launch the flag is set before the tutorial appears, so the tutorial is shown
        // only once even if the user leaves it partway through.
        if (mCredentialsPreference.isTutorialShown()) {
            getToken();
        } else {
            mCredentialsPreference.setTutorialShown();
            mView.showTutorialScreen();
        }
        // Progress is hidden as soon as the branch has started, not when the asynchronous chain
        // finishes.
        mView.hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCommercesSubscription != null) {
            mCommercesSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCustomerSubscription != null) {
            mCustomerSubscription.unsubscribe();
        }
        if (mConfigSubscription != null) {
            mConfigSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        this.mView = (SplashView) view;
    }

    public void getToken() {
        // An empty stored token means there is no earlier login, so the refresh request is
        // skipped. This comparison expects getToken() to return a non-null string.
        if (mCredentialsPreference.getToken().equals("")) {
            launchLoginScreen();
        } else {
            refreshToken();
        }
    }

    private void launchLoginScreen() {
        mView.showLoginScreen();
    }

    private void refreshToken() {
        // Seeds the session with the stored token before refreshing. The success callback then
        // replaces the token and id in both CredentialsPreference and the session with the
        // refreshed values.
        IxberioSession.getInstance().setToken(mCredentialsPreference.getToken());
        mSubscription = mRefreshTokenUsecase.execute()
                .subscribe(session -> {
                    mCredentialsPreference.setId(session.getId());
                    mCredentialsPreference.setToken(session.getToken());
                    IxberioSession.getInstance().setToken(session.getToken());
                    IxberioSession.getInstance().setId(session.getId());
                    // The customer load starts only after the session holds the new id, because
                    // getCustomer() reads the id from the session.
                    getCustomer();
                }, error -> launchLoginScreen());
    }

    private void getCustomer() {
        mCustomerSubscription = mGetCustomerUsecase.execute(IxberioSession.getInstance().getId())
                .subscribe(customer -> {
                    IxberioSession.getInstance().setCustomer(customer);
                    // The version check runs only after the customer is stored in the session,
                    // because getCommerces() later reads the customer's id from there.
                    checkAppVersion();
                }, error -> launchLoginScreen());
    }

    private void checkAppVersion() {
        // The same string literal is also passed as the first argument of the commerces request in
        // getCommerces().
        mConfigSubscription = mGetWhiteLabelGroupConfigUsecase.execute("5aa7f89e742be10005626249")
                .subscribe(config -> {
                            if (isCurrentVersion(config)) {
                                getCommerces();
                            } else {
                                // When the app is outdated, the chain stops here: only the store
                                // URL is shown, and no commerces are loaded.
                                mView.showUpdateAvailableMessage(config.getAndroidConfig().getStoreUrl());
                            }

                        },
                        error -> launchLoginScreen()
                );
    }

    // The app counts as current unless a newer published version is configured
    private Boolean isCurrentVersion(WhiteLabelGroupConfigDTO config) {
        // Maven version ordering compares components numerically. With a published "10.10.0",
        // comparing "10.5.0" gives a negative result, so the app is not current. With "10.5.0" or
        // "9.9.9" the result is zero or positive, so it is current. A missing config, a missing
        // Android config, or a null or empty published version also counts as current.
        return config == null || config.getAndroidConfig() == null
                || config.getAndroidConfig().getPublishedVersion() == null
                || config.getAndroidConfig().getPublishedVersion().isEmpty()
                || new DefaultArtifactVersion("10.5.0").compareTo(new DefaultArtifactVersion(config.getAndroidConfig().getPublishedVersion())) >= 0;
    }

    private void getCommerces() {
        mCommercesSubscription = mGetCommercesByFranchiseUsecase.execute("5aa7f89e742be10005626249", IxberioSession.getInstance().getCustomer().getId(), true)
                .subscribe(commerces -> {
                            // Payment cards are offered if any commerce has card management
                            // enabled. Commerces without a payments config are passed over by the
                            // null check.
                            IxberioSession.getInstance().setShowPaymentCards(Stream.of(commerces).anyMatch(commerce -> commerce.getPaymentsConfig() != null && commerce.getPaymentsConfig().getHasCardManagement()));
                            // Exactly one commerce opens that commerce's own home using its id.
                            // Zero commerces, or several, both go to the general home screen.
                            if (commerces.size() == 1)
                                mView.showSingleHomeScreen(commerces.get(0).getId());
                            else
                                mView.showHomeScreen();
                        },
                        error -> mView.showErrorDialog(""));
    }
}
