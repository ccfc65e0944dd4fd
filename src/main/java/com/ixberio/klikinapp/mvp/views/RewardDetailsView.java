package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.PromotionDTO;

/**
 * Declares the reward details screen. It shows name, price as an int, description, image,
 * conditions and the user's current kliks. It also toggles the redeem button and moves to
 * confirmation with a balance action.
 */
public interface RewardDetailsView extends View {

    void setName(String name);

    void setPrice(int price);

    void setDescription(String description);

    void setImage(String image);

    void showConditions(String conditions);

    void setCurrentKliks(int kliks);

    void hideRedeemButton();

    void showRedeemButton();

    void showConfirmationDialog();

    void showConfirmationScreen(PromotionDTO reward, String balanceAction);
}
