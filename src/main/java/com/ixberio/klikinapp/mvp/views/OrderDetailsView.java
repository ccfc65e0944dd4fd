/*
 * Declares the order details screen: one call shows a single order, and the other starts a
 * repeat-order flow from it.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface OrderDetailsView extends View {

    void showOrder(OrderDTO order);

    /**
     * Takes the order, its config, five promotion lists and a single checkin promotion, in the
     * same order as the start-flow calls of the other order views.
     */
    void startRepeatOrderFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> userCoupons,
                              List<PromotionDTO> availableCoupons, List<PromotionDTO> userAutoCoupons,
                              List<PromotionDTO> availableAutoCoupons, List<PromotionDTO> rewards,
                              PromotionDTO checkinPromotion);
}
