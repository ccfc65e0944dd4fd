/*
 * Declares the container of the order flow, which adds or removes androidx fragments and shows or
 * hides a details button. It updates the product count and price and opens the order details.
 */
package com.ixberio.klikinapp.mvp.views;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface NewOrderView extends View {

    void addFragment(Fragment fragment);

    void removeLastFragment();

    void showDetailsButton();

    void hideDetailsButton();

    /**
     * Order details receive the config, the order, five promotion lists and the check-in
     * promotion.
     */
    void showOrderDetails(OrderConfigDTO orderConfig, OrderDTO order,
                          List<PromotionDTO> promotions, List<PromotionDTO> gifts, List<PromotionDTO> rewards,
                          List<PromotionDTO> coupons, List<PromotionDTO> scratchAndWinDeals, PromotionDTO checkinPromotion);

    /**
     * The count and the price are separate calls, and the price takes a float with its text.
     */
    void updateCounter(int productsCount);

    void updatePrice(float totalPrice, String priceText);
}
