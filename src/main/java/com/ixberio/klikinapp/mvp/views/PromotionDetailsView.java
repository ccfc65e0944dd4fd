/*
 * Declares the promotion details screen. It shows name, description, image and conditions and
 * toggles the redeem button. It also offers confirmation, use-now and stored-coupon dialogs, the
 * confirmation screen and finish.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CouponDTO;

public interface PromotionDetailsView extends View {

    void setName(String name);

    void setDescription(String description);

    void setImage(String imageUrl);

    void showConditions(String conditions);

    void hideRedeemButton();

    void showRedeemButton();

    void showConfirmationDialog();

    /**
     * Receives the CouponDTO along with a balance action string.
     */
    void showConfirmationScreen(CouponDTO coupon, String balanceAction);

    void showUseNowDialog(CouponDTO coupon);

    void showStoredCouponDialog();

    void finish();

}
