/*
 * Drives a single-commerce home screen. Each resume starts two chains side by side. The customer
 * chain fetches the profile (or creates one), saves it to the session and preferences, then loads
 * unread messages, coupons and a pending survey. The commerce chain fetches the commerce with its
 * configurations, decides the buttons from them, then loads promotions, the check-in promotion and
 * the external booking commerce, which can add buttons later; mVisibleButtons counts buttons
 * across these callbacks to pick the grid size. Logout unregisters the device, calls the logout
 * service, then clears the session and stored credentials, each step running whatever the previous
 * one answered.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.facebook.login.LoginManager;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.customers.CreateCustomerUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.domain.notifications.GetSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.SendSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.UnregisterDeviceUsecase;
import com.ixberio.klikinapp.domain.points.AddCustomerToFranchiseUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCheckinPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.security.LogoutUsecase;
import com.ixberio.klikinapp.domain.thirdparties.GetExternalCommerceUseCase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.model.constants.Category;
import com.ixberio.klikinapp.model.constants.Getaways;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.SingleHomeView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.utils.PaymentCardUtils;
import com.ixberio.klikinapp.utils.SlotsUtils;
import com.ixberio.klikinapp.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Home of a single commerce: the customer's profile, messages, coupons and survey as on the
 * franchise home, plus the commerce's kliks, check-in promotion and the buttons of the flows it
 * offers, all read from the commerce loaded with its configurations.
 */
public class SingleHomePresenter extends BasePresenter {

    /**
     * With more buttons than this the grid switches to smaller cells.
     */
    private static final int MAX_BUTTONS_LARGE_GRID = 4;

    private final GetCustomerUsecase mGetCustomerUsecase;
    private final CreateCustomerUsecase mCreateCustomerUsecase;
    private final LogoutUsecase mLogoutUsecase;
    private final GetMessagesUsecase mGetMessagesUsecase;
    /**
     * Persisted copy of the customer; it is the fallback when the profile fetch fails and is
     * cleared on logout.
     */
    private final CredentialsPreference mCredentialsPreference;
    private final GetCommerceUsecase mGetCommerceUsecase;
    private final GetCheckinPromotionUsecase mGetCheckinPromotionUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;
    private final GetCouponsUsecase mGetCouponsUsecase;
    private final UnregisterDeviceUsecase mUnregisterDeviceUsecase;
    private final GetSurveyUsecase mGetSurveyUsecase;
    private final SendSurveyUsecase mSendSurveyUsecase;
    private final GetExternalCommerceUseCase mGetExternalCommerceUseCase;

    private SingleHomeView mView;

    private Subscription mCustomerSubscription;
    private Subscription mCommerceSubscription;
    private Subscription mMessagesSubscription;
    private Subscription mCouponsSubscription;
    private Subscription mSurveySubscription;
    private Subscription mCheckinSubscription;
    private Subscription mPromotionsSubscription;
    private Subscription mExternalCommerceSubscription;
    private Subscription mLogoutSubscription;

    /**
     * Must be set through setCommerceId before the first resume, because loadCommerce requests
     * this id.
     */
    private String mCommerceId;
    private CommerceDTO mCommerce;
    /**
     * Customer from the last fetch, creation or preferences fallback; messages, coupons and survey
     * all use its id.
     */
    private CustomerDTO mCustomer;
    /**
     * Set only when a survey arrives; submitSurvey and skipSurvey read it.
     */
    private SurveyDTO mSurvey;
    private PromotionDTO mCheckinPromotion;
    private List<PromotionDTO> mPromotions = new ArrayList<>();
    private ExternalCommerceDTO mExternalCommerce;
    /**
     * Reset to 1 for the info button on each render and raised by every button shown, including
     * buttons added by later promotion and external-commerce callbacks. For example, info,
     * rewards, order, booking and pay make 5, which is more than 4, so the grid turns small.
     */
    private int mVisibleButtons;

    @Inject
    public SingleHomePresenter(GetCustomerUsecase getCustomerUsecase,
                               CreateCustomerUsecase createCustomerUsecase,
                               LogoutUsecase logoutUsecase,
                               GetMessagesUsecase getMessagesUsecase,
                               CredentialsPreference credentialsPreference,
                               GetCommerceUsecase getCommerceUsecase,
                               GetCheckinPromotionUsecase getCheckinPromotionUsecase,
                               GetPromotionsUsecase getPromotionsUsecase,
                               GetCouponsUsecase getCouponsUsecase,
                               UnregisterDeviceUsecase unregisterDeviceUsecase,
                               AddCustomerToFranchiseUsecase addCustomerToFranchiseUsecase,
                               GetSurveyUsecase getSurveyUsecase,
                               SendSurveyUsecase sendSurveyUsecase,
                               GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase,
                               GetExternalCommerceUseCase getExternalCommerceUseCase) {
        mGetCustomerUsecase = getCustomerUsecase;
        mCreateCustomerUsecase = createCustomerUsecase;
        mLogoutUsecase = logoutUsecase;
        mGetMessagesUsecase = getMessagesUsecase;
        mCredentialsPreference = credentialsPreference;
        mGetCommerceUsecase = getCommerceUsecase;
        mGetCheckinPromotionUsecase = getCheckinPromotionUsecase;
        mGetPromotionsUsecase = getPromotionsUsecase;
        mGetCouponsUsecase = getCouponsUsecase;
        mUnregisterDeviceUsecase = unregisterDeviceUsecase;
        mGetSurveyUsecase = getSurveyUsecase;
        mSendSurveyUsecase = sendSurveyUsecase;
        mGetExternalCommerceUseCase = getExternalCommerceUseCase;
    }

    @Override
    public void attachView(View view) {
        mView = (SingleHomeView) view;
    }

    public void setCommerceId(String commerceId) {
        mCommerceId = commerceId;
    }

    /**
     * Profile and commerce are reloaded on every resume, since kliks, coupons and messages change
     * in the screens this one opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both chains start without waiting for each other, so loadCommerce reads the customer id
        // already in the session, not the one this fetch will store.
        getCurrentCustomerProfile();
        loadCommerce();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every pending callback so none reaches the view while paused; the next onResume
        // starts both chains again.
        unsubscribe(mCustomerSubscription);
        unsubscribe(mCommerceSubscription);
        unsubscribe(mMessagesSubscription);
        unsubscribe(mCouponsSubscription);
        unsubscribe(mSurveySubscription);
        unsubscribe(mCheckinSubscription);
        unsubscribe(mPromotionsSubscription);
        unsubscribe(mExternalCommerceSubscription);
        unsubscribe(mLogoutSubscription);
    }

    private void unsubscribe(Subscription subscription) {
        if (subscription != null) subscription.unsubscribe();
    }

    //region Customer

    private void getCurrentCustomerProfile() {
        // Uses the inherited shared handle. A null answer means the user has no customer yet, so
        // one is created; on error the customer saved in preferences is rendered instead.
        mSubscription = mGetCustomerUsecase.execute(IxberioSession.getInstance().getId())
                .subscribe(customer -> {
                    if (customer != null) {
                        mCustomer = customer;
                        // Saved so the next failed fetch still has a customer to show.
                        mCredentialsPreference.setCustomer(customer);
                        setCustomer();
                    } else {
                        createCustomer();
                    }
                }, error -> {
                    mCustomer = mCredentialsPreference.getCustomer();
                    setCustomer();
                });
    }

    private void createCustomer() {
        // The new customer carries only the session's user id and email.
        mCustomer = new CustomerDTO();
        mCustomer.setUserId(IxberioSession.getInstance().getId());
        mCustomer.setEmail(IxberioSession.getInstance().getEmail());
        mCustomerSubscription = mCreateCustomerUsecase.execute(mCustomer)
                .subscribe(customer -> {
                    // A null answer leaves the stub unrendered and out of the session.
                    if (customer != null) {
                        mCustomer = customer;
                        setCustomer();
                    }
                }, error -> {
                    mView.showErrorDialog("");
                });
    }

    private void setCustomer() {
        // The preferences fallback can be null, for example after logout has cleared it.
        if (mCustomer == null) {
            return;
        }

        IxberioSession.getInstance().setCustomer(mCustomer);

        mView.setNavigationEmail(mCustomer.getEmail());
        if (mCustomer.isProfileCompleted()) {
            mView.hideExclamationMark();
        } else {
            mView.showExclamationMark();
        }

        // Messages, coupons and survey all need the customer's id, so they start only once a
        // customer is set.
        mView.registerDevice();
        getMessages();
        getCoupons();
        getSurvey();
    }

    private void getMessages() {
        if (ValidationUtils.isEmpty(mCustomer.getId())) {
            return;
        }
        mMessagesSubscription = mGetMessagesUsecase.execute(mCustomer.getId())
                .subscribe(this::updateUnreadMessages, error -> updateUnreadMessages(new ArrayList<>()));
    }

    private void updateUnreadMessages(List<MessageDTO> messages) {
        // A message counts as unread when its read value is null; for example, three messages with
        // one marked read give 2. A failed request counts as an empty list and gives 0.
        int unreadCount = 0;
        for (MessageDTO message : messages) {
            if (message.getRead() == null) {
                unreadCount++;
            }
        }
        mView.updateUnreadMessages(unreadCount);
    }

    private void getCoupons() {
        // Errors are ignored, which leaves the earlier coupon count in place.
        mCouponsSubscription = mGetCouponsUsecase.execute(mCustomer.getId())
                .subscribe(coupons -> mView.updateCurrentCoupons(coupons != null ? coupons.size() : 0), error -> {
                });
    }

    private void getSurvey() {
        if (ValidationUtils.isEmpty(mCustomer.getId())) {
            return;
        }
        mSurveySubscription = mGetSurveyUsecase.execute(mCustomer.getId())
                .subscribe(survey -> {
                    if (survey != null) {
                        mSurvey = survey;
                        // The dialog shows the name of the commerce the survey belongs to.
                        mView.showSurveyDialog(mSurvey.getCommerce().getName());
                    }
                }, error -> {
                });
    }

    public void submitSurvey(int score, String comments) {
        // Score and comments are written into the stored survey before it is sent.
        mSurvey.setScore(score);
        mSurvey.setComments(comments);

        mSurveySubscription = mSendSurveyUsecase.submit(mSurvey.getId(), mSurvey)
                .subscribe(survey -> {
                    // The Tripadvisor prompt appears only for a score of exactly 100 when the
                    // survey carries points or a Tripadvisor link; for example, a score of 100
                    // with 0 points and an empty link shows no dialog.
                    if (score == 100 && (mSurvey.getPoints() > 0 || !ValidationUtils.isEmpty(mSurvey.getTripadvisor())))
                        mView.showTripadvisorDialog(mSurvey.getTripadvisor(), mSurvey.getPoints(), score);
                }, error -> {
                });
    }

    public void skipSurvey() {
        // Both outcomes are ignored; the survey is only reported as skipped.
        mSurveySubscription = mSendSurveyUsecase.skip(mSurvey.getId())
                .subscribe(survey -> {
                }, error -> {
                });
    }

    public void onMyAccountClicked() {
        mView.showMyAccountScreen(mCustomer);
    }

    public void onMyCodeClicked() {
        mView.showMyCodeScreen();
    }

    public void onScanClicked() {
        mView.showScanScreen();
    }

    /**
     * Unregisters this device from push messages, then logs out whatever the answer.
     */
    public void unregisterDevice() {
        DeviceDTO device = new DeviceDTO();
        // The device is identified by the session's hardware id and push token.
        device.setHwid(IxberioSession.getInstance().getDeviceId());
        device.setPushToken(IxberioSession.getInstance().getPushToken());

        mUnregisterDeviceUsecase.execute(device)
                .subscribe(result -> logout(), error -> logout());
    }

    private void logout() {
        // A failed logout request still clears the credentials, so the user always ends on the
        // login screen.
        mLogoutSubscription = mLogoutUsecase.execute()
                .subscribe(status -> cleanCredentials(), error -> cleanCredentials());
    }

    private void cleanCredentials() {
        // Id and token become empty and the customer null, in both the session and the
        // preferences, so the next start finds no stored login.
        IxberioSession.getInstance().setId("");
        IxberioSession.getInstance().setToken("");
        IxberioSession.getInstance().setCustomer(null);
        mCredentialsPreference.setId("");
        mCredentialsPreference.setToken("");
        mCredentialsPreference.setCustomer(null);
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            // Without an initialised Facebook SDK there is no Facebook session to close.
        }

        // Called only after everything is cleared.
        mView.showLoginScreen();
    }

    //endregion

    //region Commerce

    private String getCustomerId() {
        // Reads the customer already in the session; see the note in onResume on call order.
        return IxberioSession.getInstance().getCustomer().getId();
    }

    private void loadCommerce() {
        mView.showProgress();
        // The commerce arrives with its order, booking and payment configurations, so showCommerce
        // decides every button from this one object without separate config requests.
        mCommerceSubscription = mGetCommerceUsecase.executeWithCustomerAndConfigs(mCommerceId, getCustomerId())
                .subscribe(commerce -> {
                    mView.hideProgress();
                    mCommerce = commerce;
                    IxberioSession.getInstance().setCommerce(commerce);
                    showCommerce();
                }, error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    private void showCommerce() {
        mView.setToolbar(mCommerce.getName(), mCommerce.getShortDescription());
        mView.setKliks(mCommerce.getPoints());
        // The cards menu item appears when PaymentCardUtils reports cards available for this
        // commerce.
        if (PaymentCardUtils.arePaymentCardsAvailable(mCommerce)) {
            mView.showMyCardsMenuItem();
        }

        // The info button is always shown, so counting starts at 1.
        mVisibleButtons = 1;
        // The label depends on the config: no orders config gives the info label, a food commerce
        // gives the catalogue label, and any other category gives the generic catalogue label.
        mView.showInfoButton(mCommerce.getOrdersConfig() == null ? R.string.home_commerce_info
                : Category.FOOD.equals(mCommerce.getCategory()) ? R.string.details_catalogue : R.string.details_catalogue_generic);

        if (mCommerce.getRewards() != null && !mCommerce.getRewards().isEmpty()) {
            mVisibleButtons++;
            mView.showRewardsButton();
        } else {
            mView.hideRewardsButton();
        }

        OrderConfigDTO orderConfig = mCommerce.getOrdersConfig();
        if (orderConfig != null && orderConfig.isActive()
                && (orderConfig.isOnSiteEnabled() || orderConfig.isTakeAwayEnabled() || orderConfig.isDeliveryEnabled())) {
            mVisibleButtons++;
            // The order button shows whether the current time falls inside a slot in the config's
            // timezone; the button is shown in both cases.
            mView.showOrderButton(SlotsUtils.isInsideSlot(new Date(), orderConfig.getSlots(), orderConfig.getTimezone()));
        } else {
            mView.hideOrderButton();
        }

        BookingConfigDTO bookingConfig = mCommerce.getBookingsConfig();
        if (bookingConfig != null && bookingConfig.isActive()) {
            mVisibleButtons++;
            // Passes whether the commerce is a beauty one, the same category that onBookingClicked
            // sends to the services list.
            mView.showBookingButton(Category.BEAUTY.equals(mCommerce.getCategory()));
        } else {
            mView.hideBookingButton();
        }

        if (mCommerce.getPaymentsConfig() != null && mCommerce.getPaymentsConfig().isActive()) {
            mVisibleButtons++;
            mView.showPayButton();
        } else {
            mView.hidePayButton();
        }

        // updateGrid only ever switches to the small grid; it never switches back.
        updateGrid();
        loadPromotions();
        loadCheckinPromotion();
        // Tells the lookup whether booking is already shown, so an external commerce does not
        // count the button twice.
        loadExternalCommerce(bookingConfig != null && bookingConfig.isActive());
    }

    private void updateGrid() {
        if (mVisibleButtons > MAX_BUTTONS_LARGE_GRID) {
            mView.setSmallGrid();
        }
    }

    private void loadPromotions() {
        mPromotionsSubscription = mGetPromotionsUsecase.executeByCommerce(mCommerce.getId())
                .subscribe(promotions -> {
                    mPromotions = promotions != null ? PromotionUtils.filterOutRewards(promotions) : new ArrayList<>();
                    // After rewards are filtered out, the button and its count are added only when
                    // promotions remain; each addition rechecks the grid.
                    if (mPromotions.isEmpty()) {
                        mView.hidePromotionsButton();
                    } else {
                        mVisibleButtons++;
                        mView.showPromotionsButton();
                        updateGrid();
                    }
                }, error -> mView.hidePromotionsButton());
    }

    private void loadCheckinPromotion() {
        mCheckinSubscription = mGetCheckinPromotionUsecase.execute(mCommerce.getId(), getCustomerId())
                .subscribe(promotion -> {
                    mCheckinPromotion = promotion;
                    if (promotion != null) {
                        mView.setCheckinPromotion(promotion);
                        mView.showCheckinPromotion(true);
                    } else {
                        mView.hideCheckinPromotion(false);
                    }
                }, error -> mView.hideCheckinPromotion(false));
    }

    /**
     * A commerce booked through the external gateway offers booking even without its own booking
     * configuration.
     */
    private void loadExternalCommerce(boolean bookingShown) {
        // Cleared first, so a reload that finds no external commerce does not keep the one from an
        // earlier load.
        mExternalCommerce = null;
        mExternalCommerceSubscription = mGetExternalCommerceUseCase.execute(Getaways.COVER_BOOKINGS_GATEWAY, mCommerce.getId())
                .subscribe(externalCommerce -> {
                    if (externalCommerce != null && !ValidationUtils.isEmpty(externalCommerce.getExternalCommerceId())) {
                        mExternalCommerce = externalCommerce;
                        // When the booking config already showed the button, only the field is
                        // set; the button is not recounted.
                        if (!bookingShown) {
                            mVisibleButtons++;
                            mView.showBookingButton(false);
                            updateGrid();
                        }
                    }
                }, error -> {
                });
    }

    private String getCurrency() {
        // The payment config's currency wins, then the commerce's general config; the result is
        // null when neither has one.
        if (mCommerce.getPaymentsConfig() != null && mCommerce.getPaymentsConfig().getCurrency() != null) {
            return mCommerce.getPaymentsConfig().getCurrency();
        }
        return mCommerce.getConfig() != null ? mCommerce.getConfig().getCurrency() : null;
    }

    private String getLogoUrl() {
        return mCommerce.getLogo() != null ? mCommerce.getLogo().getUrl() : null;
    }

    public void onInfoClicked() {
        mView.showCommerceDetails(mCommerce.getId());
    }

    public void onPromotionsClicked() {
        mView.showPromotionsScreen(mPromotions, mCommerce.getId(), getCurrency(), getLogoUrl());
    }

    /**
     * The balance is the customer's kliks in the commerce as loaded with it.
     */
    public void onRewardsClicked() {
        BalanceDTO balance = new BalanceDTO();
        // Uses the commerce id, the session's customer id and the commerce's points rather than a
        // separate balance request.
        balance.setCommerceId(mCommerce.getId());
        balance.setCustomerId(getCustomerId());
        balance.setPoints(mCommerce.getPoints());
        mView.showRewardsScreen(mCommerce.getRewards(), balance, mCommerce.getId(), getCurrency(), getLogoUrl());
    }

    public void onOrderClicked() {
        OrderConfigDTO orderConfig = mCommerce.getOrdersConfig();
        // Unlike the details screen there is no birth-date step: only the age check and then the
        // slot check decide.
        if (IxberioSession.getInstance().getCustomer().getAge() < mCommerce.getMinLegalAge()) {
            mView.showAgeRestrictionDialog();
        } else if (!SlotsUtils.isInsideSlot(new Date(), orderConfig.getSlots(), orderConfig.getTimezone())) {
            mView.showUnavailableDialog();
        } else {
            mView.startOrderFlow(new CommerceRequestDTO(mCommerce), orderConfig);
        }
    }

    public void onBookingClicked() {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // An external commerce takes priority over the category, and the booking config is read
        // from the commerce each time.
        if (mExternalCommerce != null) {
            mView.showBookingScreen(mCommerce, mCommerce.getBookingsConfig(), mExternalCommerce, customer);
        } else if (Category.BEAUTY.equals(mCommerce.getCategory())) {
            mView.showServicesScreen(mCommerce, mCommerce.getBookingsConfig());
        } else {
            mView.showBookingScreen(mCommerce, mCommerce.getBookingsConfig(), null, customer);
        }
    }

    public void onPayClicked() {
        PaymentDTO payment = new PaymentDTO();
        // Builds a payment dated now with the commerce, the customer id and the resolved currency.
        payment.setCommerceId(mCommerce.getId());
        payment.setCommerce(new CommerceRequestDTO(mCommerce));
        payment.setCustomerId(getCustomerId());
        payment.setCurrency(getCurrency());
        payment.setDate(new Date());
        mView.showPayScreen(payment);
    }

    public void onCheckinClicked() {
        // Passes the check-in promotion from the last answer, which is null when none was
        // returned.
        mView.showPromotionScreen(mCommerce, mCheckinPromotion);
    }

    public void onCloseCheckinClicked() {
        mView.hideCheckinPromotion(true);
    }

    //endregion
}
