/*
 * Declares a past orders list view with show/hide pairs for the list and the empty message. It
 * also offers a way to start repeating an order.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface MyOrdersListView extends View {
    void updateList(List<OrderDTO> orders);

    /**
     * The empty message takes a boolean, while the list show and hide calls take none.
     */
    void showNoItemsMessage(final boolean from);

    void hideNoItemsMessage();

    void showList();

    void hideList();

    /**
     * Repeating an order passes the order, its config, five promotion lists and the check-in
     * promotion. This matches the argument shape of the scanner and new order views.
     */
    void startRepeatOrderFlow(OrderDTO order, OrderConfigDTO orderConfig,
                              List<PromotionDTO> promotions,
                              List<PromotionDTO> gifts,
                              List<PromotionDTO> rewards,
                              List<PromotionDTO> coupons,
                              List<PromotionDTO> scratchAndWinDeals, PromotionDTO checkinPromotion);


}
