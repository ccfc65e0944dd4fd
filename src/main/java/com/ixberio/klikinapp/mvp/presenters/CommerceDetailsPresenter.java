/*
 * Renders one commerce's details and starts the flows its buttons lead to. A caller hands it a
 * commerce through setCurrentCommerce; from then on each resume reloads the commerce with the
 * customer's data, stores it in the session and renders it. Once that reload succeeds, separate
 * requests run for promotions, balance, check-in promotion, order, booking and payment
 * configurations and the external booking commerce. Each result lands in a field and switches a
 * counter or button. The click handlers later read those fields, so they see whatever the last
 * finished request left. The view must be attached before any render, and pausing cancels the
 * per-request subscriptions.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.GetBookingConfigUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.SetFavoriteCommerceUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCheckinPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.thirdparties.GetExternalCommerceUseCase;
import com.ixberio.klikinapp.model.constants.Category;
import com.ixberio.klikinapp.model.constants.Getaways;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.CommerceDetailsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;
import com.ixberio.klikinapp.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Loads a commerce with the customer's balance, promotions and the commerce's order, booking and
 * payment configurations, shows them and starts the flows its buttons lead to.
 */
public class CommerceDetailsPresenter extends BasePresenter {

    private final GetCommerceUsecase mGetCommerceUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;
    private final GetBalanceUseCase mGetBalanceUseCase;
    private final GetOrderConfigUsecase mGetOrderConfigUsecase;
    private final GetBookingConfigUsecase mGetBookingConfigUsecase;
    private final GetPaymentConfigUsecase mGetPaymentConfigUsecase;
    private final EditCustomerUsecase mEditCustomerUsecase;
    private final SetFavoriteCommerceUsecase mSetFavoriteCommerceUsecase;
    private final GetCheckinPromotionUsecase mGetCheckinPromotionUsecase;
    private final GetExternalCommerceUseCase mGetExternalCommerceUseCase;

    /**
     * Cast from the generic view in attachView; every render step and request callback writes to
     * it.
     */
    private CommerceDetailsView mView;

    /**
     * Null until setCurrentCommerce, and onResume loads nothing while it is null; each successful
     * reload replaces it, so later clicks use the latest copy.
     */
    private CommerceDTO mCommerce;
    /**
     * Null until loadBalance answers; on failure it is rebuilt from the commerce's own points, so
     * the rewards screen still receives a balance.
     */
    private BalanceDTO mBalance;
    /**
     * Starts empty, so opening promotions before loadPromotions answers passes an empty list
     * rather than null.
     */
    private List<PromotionDTO> mPromotions = new ArrayList<>();
    /**
     * Mirrors the latest check-in answer, null included.
     */
    private PromotionDTO mCheckinPromotion;
    private OrderConfigDTO mOrderConfig;
    private BookingConfigDTO mBookingConfig;
    private PaymentConfigDTO mPaymentConfig;
    /**
     * Set only when the gateway returns a non-empty external id and never reset in this class, so
     * once found it keeps routing bookings to the external booking screen.
     */
    private ExternalCommerceDTO mExternalCommerce;
    /**
     * Local copy of the favourite flag, seeded in showCommerce and flipped only after an add or
     * remove request succeeds; onFavoriteClicked reads it to choose which request to send.
     */
    private boolean mFavorite;

    /**
     * One handle per request, so onPause can cancel each one; a new load overwrites the handle of
     * the previous one.
     */
    private Subscription mPromotionsSubscription;
    private Subscription mBalanceSubscription;
    private Subscription mCheckinSubscription;
    private Subscription mOrderConfigSubscription;
    private Subscription mBookingConfigSubscription;
    private Subscription mExternalCommerceSubscription;
    private Subscription mPaymentConfigSubscription;
    private Subscription mCustomerSubscription;
    private Subscription mFavoriteSubscription;

    @Inject
    public CommerceDetailsPresenter(GetCommerceUsecase getCommerceUsecase,
                                    GetPromotionsUsecase getPromotionsUsecase,
                                    GetBalanceUseCase getBalanceUseCase,
                                    GetOrderConfigUsecase getOrderConfigUsecase,
                                    GetBookingConfigUsecase getBookingConfigUsecase,
                                    GetPaymentConfigUsecase getPaymentConfigUsecase,
                                    EditCustomerUsecase editCustomerUsecase,
                                    SetFavoriteCommerceUsecase setFavoriteCommerceUsecase,
                                    GetCheckinPromotionUsecase getCheckinPromotionUsecase,
                                    GetExternalCommerceUseCase getExternalCommerceUseCase) {
        mGetCommerceUsecase = getCommerceUsecase;
        mGetPromotionsUsecase = getPromotionsUsecase;
        mGetBalanceUseCase = getBalanceUseCase;
        mGetOrderConfigUsecase = getOrderConfigUsecase;
        mGetBookingConfigUsecase = getBookingConfigUsecase;
        mGetPaymentConfigUsecase = getPaymentConfigUsecase;
        mEditCustomerUsecase = editCustomerUsecase;
        mSetFavoriteCommerceUsecase = setFavoriteCommerceUsecase;
        mGetCheckinPromotionUsecase = getCheckinPromotionUsecase;
        mGetExternalCommerceUseCase = getExternalCommerceUseCase;
    }

    @Override
    public void attachView(View view) {
        mView = (CommerceDetailsView) view;
    }

    /**
     * The commerce is reloaded on every resume, since its balance and promotions change while
     * the customer uses the screens it opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The commerce id is needed for the request, so nothing loads before setCurrentCommerce.
        if (mCommerce != null) {
            loadCommerce();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops callbacks from reaching the view while paused; the next onResume starts
        // every load again.
        unsubscribe(mPromotionsSubscription);
        unsubscribe(mBalanceSubscription);
        unsubscribe(mCheckinSubscription);
        unsubscribe(mOrderConfigSubscription);
        unsubscribe(mBookingConfigSubscription);
        unsubscribe(mExternalCommerceSubscription);
        unsubscribe(mPaymentConfigSubscription);
        unsubscribe(mCustomerSubscription);
        unsubscribe(mFavoriteSubscription);
    }

    /**
     * A handle stays null until its load first runs, for example when pausing before the commerce
     * has loaded.
     */
    private void unsubscribe(Subscription subscription) {
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * A commerce that comes with its data is shown at once; one with only its id waits for the
     * load that the next resume starts.
     */
    public void setCurrentCommerce(CommerceDTO commerce) {
        mCommerce = commerce;
        // Only the name decides; a named commerce that lacks other parts is still rendered, and
        // showCommerce guards each part on its own.
        if (commerce.getName() != null) {
            showCommerce();
        }
    }

    public CommerceDTO getCommerce() {
        return mCommerce;
    }

    private String getCustomerId() {
        // Assumes the session already holds a customer; every load and payment uses this id.
        return IxberioSession.getInstance().getCustomer().getId();
    }

    private void loadCommerce() {
        // The follow-up loads start only after this one succeeds, because they need its id and
        // some of their error paths fall back on the commerce's own fields.
        mView.showProgress();
        // Kept in the inherited shared handle, not in one of the fields that onPause cancels.
        mSubscription = mGetCommerceUsecase.executeWithCustomer(mCommerce.getId(), getCustomerId())
                .subscribe(commerce -> {
                    mView.hideProgress();
                    mCommerce = commerce;
                    // Stores the commerce in the session singleton, where other code can read it.
                    IxberioSession.getInstance().setCommerce(commerce);
                    // Rendering comes first, so the counters start from the commerce's own values;
                    // loadPromotions and loadBalance then overwrite them.
                    showCommerce();
                    loadPromotions();
                    loadBalance();
                    loadCheckinPromotion();
                    loadOrderConfig();
                    loadBookingConfig();
                    loadPaymentConfig();
                }, error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    private void showCommerce() {
        mView.setHeaderImage(mCommerce);
        mView.setToolbar(mCommerce.getShortDescription(), mCommerce.getName());
        mView.setKliksCounter(mCommerce.getPoints());
        // A commerce without a rewards list shows 0.
        mView.setRewardsCounter(mCommerce.getRewards() != null ? mCommerce.getRewards().size() : 0);
        // Without an embedded promotions list, the counter keeps its earlier value until
        // loadPromotions sets it.
        if (mCommerce.getPromotions() != null) {
            mView.setPromotionsCounter(mCommerce.getPromotions().size());
        }
        mFavorite = mCommerce.isFavorite();
        mView.setFavIcon(mFavorite);

        // Formats the address as "street - zip city"; for example street "Main 1", zip "1000" and
        // city "Town" give "Main 1 - 1000 Town".
        String address = mCommerce.getAddress() != null
                ? (mCommerce.getAddress().getStreet() + " - " + mCommerce.getAddress().getZip() + " " + mCommerce.getAddress().getCity()).trim()
                : "";
        mView.showBasicInfo(mCommerce.getDescription(), address);
        mView.showFeatures(mCommerce.getFeatures() != null ? mCommerce.getFeatures() : new ArrayList<>());

        // Each optional section is either shown with its value or explicitly hidden, so a reload
        // that lacks a field also hides what an earlier render showed.
        if (ValidationUtils.isEmpty(mCommerce.getOpeningHours())) mView.hideOpeningHours();
        else mView.showOpeningHours(mCommerce.getOpeningHours());

        // Without a contact block all three contact rows are hidden; the email row also needs a
        // valid address format, not just a non-empty value.
        if (mCommerce.getContact() != null) {
            if (ValidationUtils.isEmpty(mCommerce.getContact().getPhone())) mView.hidePhone();
            else mView.showPhone(mCommerce.getContact().getPhone());
            if (ValidationUtils.isEmpty(mCommerce.getContact().getWeb())) mView.hideWeb();
            else mView.showWeb();
            if (ValidationUtils.isValidEmail(mCommerce.getContact().getEmail())) mView.showEmail();
            else mView.hideEmail();
        } else {
            mView.hidePhone();
            mView.hideWeb();
            mView.hideEmail();
        }

        // Social links follow the same rule: each one is shown only when non-empty, and all four
        // are hidden without a social block.
        if (mCommerce.getSocial() != null) {
            if (ValidationUtils.isEmpty(mCommerce.getSocial().getFacebook())) mView.hideFacebook();
            else mView.showFacebook();
            if (ValidationUtils.isEmpty(mCommerce.getSocial().getInstagram())) mView.hideInstagram();
            else mView.showInstagram();
            if (ValidationUtils.isEmpty(mCommerce.getSocial().getTripadvisor())) mView.hideTripadvisor();
            else mView.showTripadvisor();
            if (ValidationUtils.isEmpty(mCommerce.getSocial().getTwitter())) mView.hideTwitter();
            else mView.showTwitter();
        } else {
            mView.hideFacebook();
            mView.hideInstagram();
            mView.hideTripadvisor();
            mView.hideTwitter();
        }
    }

    private void loadPromotions() {
        mPromotionsSubscription = mGetPromotionsUsecase.executeByCommerce(mCommerce.getId())
                .subscribe(promotions -> {
                    // Reward-type promotions are filtered out, leaving them to the rewards
                    // counter.
                    mPromotions = promotions != null ? PromotionUtils.filterOutRewards(promotions) : new ArrayList<>();
                    mView.setPromotionsCounter(mPromotions.size());
                }, error -> {
                    // On failure the commerce's embedded promotions are used as they are, without
                    // the rewards filter.
                    mPromotions = mCommerce.getPromotions() != null ? mCommerce.getPromotions() : new ArrayList<>();
                    mView.setPromotionsCounter(mPromotions.size());
                });
    }

    private void loadBalance() {
        mBalanceSubscription = mGetBalanceUseCase.executeByCommerce(mCommerce.getId(), getCustomerId())
                .subscribe(balance -> {
                    mBalance = balance;
                    // The kliks counter moves from the commerce's points to the balance's points.
                    mView.setKliksCounter(balance.getPoints());
                }, error -> {
                    // The fallback balance carries the commerce id, the session customer id and
                    // the commerce's points, the same values onRewardsClicked needs.
                    mBalance = new BalanceDTO();
                    mBalance.setCommerceId(mCommerce.getId());
                    mBalance.setCustomerId(getCustomerId());
                    mBalance.setPoints(mCommerce.getPoints());
                });
    }

    private void loadCheckinPromotion() {
        mCheckinSubscription = mGetCheckinPromotionUsecase.execute(mCommerce.getId(), getCustomerId())
                .subscribe(promotion -> {
                    mCheckinPromotion = promotion;
                    // A null answer hides the banner instead of showing an empty one.
                    if (promotion != null) {
                        mView.setCheckinPromotion(promotion);
                        mView.showCheckinPromotion(true);
                    } else {
                        mView.hideCheckinPromotion(false);
                    }
                }, error -> mView.hideCheckinPromotion(false));
    }

    /**
     * Ordering needs an active configuration with at least one order type; a commerce with a
     * configuration but no ordering still shows its catalogue.
     */
    private void loadOrderConfig() {
        mOrderConfigSubscription = mGetOrderConfigUsecase.execute(mCommerce.getId())
                .subscribe(orderConfig -> {
                    mOrderConfig = orderConfig;
                    // There are three outcomes. No config hides both buttons; an active config
                    // with on-site, take-away or delivery enabled shows only Order; any other
                    // config shows only Catalogue. For example, an active config with all three
                    // types off shows Catalogue.
                    if (orderConfig == null) {
                        mView.hideOrderButton();
                        mView.hideCatalogueButton();
                    } else if (orderConfig.isActive() && (orderConfig.isOnSiteEnabled()
                            || orderConfig.isTakeAwayEnabled() || orderConfig.isDeliveryEnabled())) {
                        mView.showOrderButton();
                        mView.hideCatalogueButton();
                    } else {
                        mView.hideOrderButton();
                        mView.showCatalogueButton();
                    }
                }, error -> {
                    // A failed request is treated like a missing config, so both buttons are
                    // hidden.
                    mView.hideOrderButton();
                    mView.hideCatalogueButton();
                });
    }

    /**
     * Booking is offered for an active booking configuration or for a commerce booked through the
     * external gateway.
     */
    private void loadBookingConfig() {
        // Two requests race here: the booking config and the external gateway lookup. The config
        // callback hides the button only when no external commerce has been found yet, and the
        // gateway callback only ever shows it, so an external commerce keeps the button visible
        // whichever finishes first.
        mBookingConfigSubscription = mGetBookingConfigUsecase.execute(mCommerce.getId())
                .subscribe(bookingConfig -> {
                    mBookingConfig = bookingConfig;
                    if (bookingConfig != null && bookingConfig.isActive()) {
                        mView.showBookingButton();
                    } else if (mExternalCommerce == null) {
                        mView.hideBookingButton();
                    }
                }, error -> {
                    if (mExternalCommerce == null) mView.hideBookingButton();
                });
        // Errors are ignored, which leaves the button to the booking config's decision.
        mExternalCommerceSubscription = mGetExternalCommerceUseCase.execute(Getaways.COVER_BOOKINGS_GATEWAY, mCommerce.getId())
                .subscribe(externalCommerce -> {
                    if (externalCommerce != null && !ValidationUtils.isEmpty(externalCommerce.getExternalCommerceId())) {
                        mExternalCommerce = externalCommerce;
                        mView.showBookingButton();
                    }
                }, error -> {
                });
    }

    private void loadPaymentConfig() {
        mPaymentConfigSubscription = mGetPaymentConfigUsecase.execute(mCommerce.getId())
                .subscribe(paymentConfig -> {
                    mPaymentConfig = paymentConfig;
                    // A missing or inactive payment config hides the button, and so does a failed
                    // request.
                    if (paymentConfig != null && paymentConfig.isActive()) {
                        mView.showPayButton();
                    } else {
                        mView.hidePayButton();
                    }
                }, error -> mView.hidePayButton());
    }

    private String getCurrency() {
        // The payment config's currency wins, then the commerce's general config; the result is
        // null when neither has one. Before loadPaymentConfig answers, only the commerce's config
        // counts.
        if (mPaymentConfig != null && mPaymentConfig.getCurrency() != null) {
            return mPaymentConfig.getCurrency();
        }
        return mCommerce.getConfig() != null ? mCommerce.getConfig().getCurrency() : null;
    }

    private String getLogoUrl() {
        // A commerce without a logo passes a null URL to the screens.
        return mCommerce.getLogo() != null ? mCommerce.getLogo().getUrl() : null;
    }

    public void onFavoriteClicked() {
        // The flag and icon change only when the request succeeds, so a failure leaves both as
        // they were and shows the error dialog.
        if (mFavorite) {
            mFavoriteSubscription = mSetFavoriteCommerceUsecase.remove(mCommerce.getId(), getCustomerId())
                    .subscribe(result -> setFavorite(false), error -> mView.showErrorDialog(""));
        } else {
            mFavoriteSubscription = mSetFavoriteCommerceUsecase.add(mCommerce.getId(), getCustomerId())
                    .subscribe(result -> setFavorite(true), error -> mView.showErrorDialog(""));
        }
    }

    private void setFavorite(boolean favorite) {
        mFavorite = favorite;
        mView.setFavIcon(favorite);
    }

    public void onPromotionsClicked() {
        // Uses the promotions last loaded, which are empty before the first answer.
        mView.showPromotionsScreen(mPromotions, mCommerce.getId(), getCurrency(), getLogoUrl());
    }

    public void onRewardsClicked() {
        // Passes an empty list when the commerce has no rewards; the balance is whatever
        // loadBalance last set.
        mView.showRewardsScreen(mCommerce.getRewards() != null ? mCommerce.getRewards() : new ArrayList<>(),
                mBalance, mCommerce.getId(), getCurrency(), getLogoUrl());
    }

    public void onCheckinPromotionClicked() {
        mView.showPromotionScreen(mCommerce, mCheckinPromotion);
    }

    public void onCloseCheckinClicked() {
        mView.hideCheckinPromotion(true);
    }

    public void onCatalogueClicked() {
        mView.showCatalogueScreen(mCommerce, mOrderConfig);
    }

    /**
     * A commerce with a legal age asks a customer without a birth date for it first.
     */
    public void onOrderClicked() {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // Checks run in order: first a missing birth date where an age limit exists, then an age
        // below the limit, then the current time outside the order slots in the config's timezone.
        // The order screen opens only when all three pass. For example, a minimum age of 18 and a
        // customer aged 17 with a birth date gives the age dialog.
        if (mCommerce.getMinLegalAge() > 0 && ValidationUtils.isEmpty(customer.getStringBirthDate())) {
            mView.showAlertBirthDateDialog();
        } else if (customer.getAge() < mCommerce.getMinLegalAge()) {
            mView.showAgeRestrictionDialog();
        } else if (!SlotsUtils.isInsideSlot(new Date(), mOrderConfig.getSlots(), mOrderConfig.getTimezone())) {
            mView.showUnavailableDialog();
        } else {
            mView.showOrderScreen(new CommerceRequestDTO(mCommerce), mOrderConfig);
        }
    }

    public void onBirthDateRequested() {
        mView.showBirthDateDialog();
    }

    /**
     * Saves the birth date in the customer's profile, then retries the order.
     */
    public void setBirthDate(Date birthDate) {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // The session's customer object itself is changed before the save, so the new date stays
        // on it even if the save fails.
        customer.setBirthDate(birthDate);
        mView.showProgress();
        mCustomerSubscription = mEditCustomerUsecase.execute(customer)
                .subscribe(editedCustomer -> {
                    mView.hideProgress();
                    // Falls back to the locally edited customer when the service returns none,
                    // then reruns onOrderClicked so the age checks see the new date.
                    IxberioSession.getInstance().setCustomer(editedCustomer != null ? editedCustomer : customer);
                    onOrderClicked();
                }, error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    public void onBookingClicked() {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // An external commerce takes priority over the category; beauty commerces open a services
        // list first; all others open booking without an external commerce.
        if (mExternalCommerce != null) {
            mView.showBookingScreen(mCommerce, mBookingConfig, mExternalCommerce, customer);
        } else if (Category.BEAUTY.equals(mCommerce.getCategory())) {
            mView.showServicesScreen(mCommerce, mBookingConfig);
        } else {
            mView.showBookingScreen(mCommerce, mBookingConfig, null, customer);
        }
    }

    public void onPayClicked() {
        // Builds a payment dated now with the commerce, the customer id and the resolved currency,
        // then hands it to the pay screen.
        PaymentDTO payment = new PaymentDTO();
        payment.setCommerceId(mCommerce.getId());
        payment.setCommerce(new CommerceRequestDTO(mCommerce));
        payment.setCustomerId(getCustomerId());
        payment.setCurrency(getCurrency());
        payment.setDate(new Date());
        mView.showPayScreen(payment);
    }
}
