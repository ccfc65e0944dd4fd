/*
 * Declares the commerce details screen. It covers the header, toolbar, kliks, promotion and reward
 * counters, the check-in promotion, basic info and contact links. It also has action buttons for
 * catalogue, order, pay and booking, and navigation to the matching screens and dialogs. Each
 * contact link and action button has its own show/hide pair, so visibility is set item by item.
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

public interface CommerceDetailsView extends View {
    void setHeaderImage(CommerceDTO commerce);

    void setToolbar(String briefDescription, String name);

    void setKliksCounter(int points);

    void setPromotionsCounter(int promotionNumber);

    void setRewardsCounter(int rewardsNumber);

    void setCheckinPromotion(PromotionDTO checkinPromotion);

    /**
     * Both check-in visibility calls take a boolean flag, unlike the argument-free show/hide pairs
     * further down.
     */
    void showCheckinPromotion(boolean show);

    void hideCheckinPromotion(boolean hide);

    void showBasicInfo(String description, String openingHours);

    void showFeatures(List<String> features);

    void showPhone(String phone);

    /**
     * The web, email and social link calls take no argument. Only phone and opening hours receive
     * their text.
     */
    void showWeb();

    void showOpeningHours(String openingHours);

    void showFacebook();

    void showInstagram();

    void showTripadvisor();

    void showTwitter();

    void showEmail();

    void hidePhone();

    void hideWeb();

    void hideOpeningHours();

    void hideFacebook();

    void hideInstagram();

    void hideTripadvisor();

    void hideTwitter();

    void hideEmail();

    void showCatalogueButton();
    void hideCatalogueButton();

    void showOrderButton();
    void hideOrderButton();

    void showPayButton();
    void hidePayButton();

    void showBookingButton();
    void hideBookingButton();

    void showUnavailableDialog();
    void showPromotionScreen(CommerceDTO commerceDTO, PromotionDTO promotionDTO);
    /**
     * The promotion and reward list screens both receive a title, a kliks balance text and a
     * marker. The rewards screen also gets the balance.
     */
    void showPromotionsScreen(List<PromotionDTO> promotions, String title, String kliksBalanceText, String marker);

    void showRewardsScreen(List<PromotionDTO> rewards, BalanceDTO balance, String title, String kliksBalanceText, String marker);

    /**
     * Booking needs the commerce, its booking config, a matching external commerce and the
     * customer.
     */
    void showBookingScreen(CommerceDTO commerceDTO, BookingConfigDTO bookingConfigDTO, ExternalCommerceDTO matchingExternalCommerce, CustomerDTO customer);
    void showOrderScreen(CommerceRequestDTO commerceRequestDTO, OrderConfigDTO orderConfigDTO);
    void showServicesScreen(CommerceDTO commerceDTO, BookingConfigDTO bookingConfigDTO);
    void showCatalogueScreen(CommerceDTO commerceDTO, OrderConfigDTO orderConfigDTO);
    void showPayScreen(PaymentDTO payment);
    void setFavIcon(boolean active);
    /**
     * Three age-related dialogs: one asks for the birth date, one is an alert about it, and one
     * gives the age restriction notice.
     */
    void showBirthDateDialog();
    void showAgeRestrictionDialog();

    void showAlertBirthDateDialog();
}
