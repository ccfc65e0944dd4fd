/*
 * Declares the order type selection screen. It toggles on-site, take-away and delivery buttons one
 * by one and shows a discount. It asks for a name or table through dialogs or offers pickup slots.
 * It then either returns the choice as three strings or starts the order or delivery flow.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.Date;
import java.util.List;

public interface OrderTypeView extends View {

    void showOnSiteButton();

    void showTakeAwayButton();

    void showDeliveryButton();

    void hideOnSiteButton();

    void hideTakeAwayButton();

    void hideDeliveryButton();

    /**
     * The discount arrives as two ints, a value and a type, so the view decides how to render each
     * combination.
     */
    void showDiscount(int discountValue, int discountType);

    void showNameDialog();

    /**
     * One dialog serves two cases, chosen by the boolean flag.
     */
    void showTableDialog(boolean isOnSite);

    void showPickupDialog(OrderSlotsDTO orderSlots, String title, String doneAction);

    /**
     * Hands the selection back as plain strings for type, name and table rather than as an order
     * object.
     */
    void returnResult(String type, String name, String table);

    void startOrderFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> userCoupons,
                        List<PromotionDTO> availableCoupons, List<PromotionDTO> userAutoCoupons,
                        List<PromotionDTO> availableAutoCoupons, List<PromotionDTO> rewards,
                        PromotionDTO checkinPromotion);

    /**
     * Shares its parameter list with startOrderFlow, so both flows receive the same order, config
     * and promotion data.
     */
    void startDeliveryFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> userCoupons,
                           List<PromotionDTO> availableCoupons, List<PromotionDTO> userAutoCoupons,
                           List<PromotionDTO> availableAutoCoupons, List<PromotionDTO> rewards,
                           PromotionDTO checkinPromotion);

    void showSelectedOrderConfirmation(Date date);
}
