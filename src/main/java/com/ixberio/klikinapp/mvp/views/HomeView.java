/*
 * Declares the home screen. It updates coupon and unread message counters, shows or hides a
 * warning mark, and offers survey and rating dialogs. It also registers the device and navigates
 * to account, login or a commerce.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;

public interface HomeView extends View {
    void updateCurrentCoupons(int couponsCount);

    void updateUnreadMessages(int unreadCount);

    /**
     * The rating dialog receives a URL and two int codes.
     */
    void showTripadvisorDialog(String tripadvisorURL, int promotionCode, int ratingCode);

    void showMyAccountScreen(CustomerDTO customer);
    void showLoginScreen();

    void showExclamationMark();
    void hideExclamationMark();

    void setNavigationEmail(String customerEmail);

    void registerDevice();

    void showSurveyDialog(String customerLanguage);

    void showCommerceDetails(CommerceDTO commerce);
}
