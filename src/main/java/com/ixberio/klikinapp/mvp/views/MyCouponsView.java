/*
 * Declares a coupons list view with show/hide pairs for the list and the empty message, and it
 * opens a coupon's details.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CouponDTO;

import java.util.List;

public interface MyCouponsView extends View {
    void updateList(List<CouponDTO> coupons);

    void showList();

    void hideList();

    void showNoItemsMessage();

    void hideNoItemsMessage();

    void showCouponDetails(CouponDTO couponDTO);
}
