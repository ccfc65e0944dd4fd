/*
 * Declares the single-commerce home screen the presenter drives. It registers the device, and it
 * sets the toolbar, navigation email, kliks, unread messages and coupon count. It toggles the
 * order, booking, rewards, promotions, pay and info buttons and the checkin promotion. It also
 * opens the other screens, passing each one the DTOs it needs: rewards, promotions, scan, pay,
 * booking, services, commerce details, login and account, plus unavailable, age restriction,
 * survey and Tripadvisor dialogs.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface SingleHomeView extends View {

    void registerDevice();

    void setToolbar(String title, String expandedTitle);

    void setNavigationEmail(String email);

    void setKliks(int kliks);

    void showExclamationMark();

    void hideExclamationMark();

    void showMyCardsMenuItem();

    void updateUnreadMessages(int unreadMessages);

    void updateCurrentCoupons(int coupons);

    void showLoginScreen();

    void showMyAccountScreen(CustomerDTO customer);

    void showMyCodeScreen();

    void setSmallGrid();

    /**
     * Both hiding and showing the checkin promotion take an animated flag, so the caller chooses
     * whether the change is animated.
     */
    void hideCheckinPromotion(boolean animated);

    void hideOrderButton();

    void hideBookingButton();

    void hideRewardsButton();

    void hidePromotionsButton();

    void hidePayButton();

    /**
     * The info button receives a product count, as the catalogue button does in
     * SimpleCommerceDetailsView.
     */
    void showInfoButton(int numProducts);

    /**
     * The order and booking buttons take a flag telling whether the user has already ordered or
     * booked.
     */
    void showOrderButton(boolean hasOrdered);

    void showRewardsButton();

    void showBookingButton(boolean hasBooked);

    void showPayButton();

    void showPromotionsButton();

    void setCheckinPromotion(PromotionDTO promotion);

    /**
     * The screen is fully configured by the caller through the list, balance and three display
     * texts.
     */
    void showRewardsScreen(List<PromotionDTO> rewards, BalanceDTO balance, String title, String emptyText, String howToText);

    /**
     * Promotions get an action string in place of the balance and how-to text passed for rewards.
     */
    void showPromotionsScreen(List<PromotionDTO> promotions, String title, String emptyText, String action);

    void showScanScreen();

    void showPromotionScreen(CommerceDTO commerce, PromotionDTO promotion);

    void showPayScreen(PaymentDTO payment);

    void showCheckinPromotion(boolean animated);

    /**
     * Starts from a CommerceRequestDTO and the order config, not from an OrderDTO as the order
     * views do.
     */
    void startOrderFlow(CommerceRequestDTO commerceRequest, OrderConfigDTO orderConfig);

    void showUnavailableDialog();

    /**
     * Booking takes the commerce, booking config, external commerce and customer, whereas the
     * services screen needs only the first two.
     */
    void showBookingScreen(CommerceDTO commerce, BookingConfigDTO bookingConfig, ExternalCommerceDTO externalCommerce, CustomerDTO customer);

    void showServicesScreen(CommerceDTO commerce, BookingConfigDTO bookingConfig);

    void showAgeRestrictionDialog();

    void showSurveyDialog(String url);

    void showCommerceDetails(String commerceId);

    /**
     * Receives a title, an int resId and a position.
     */
    void showTripadvisorDialog(String title, int resId, int position);

}
