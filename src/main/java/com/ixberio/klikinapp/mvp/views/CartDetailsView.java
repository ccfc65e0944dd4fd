/*
 * Declares the cart details screen that a presenter drives. It shows the order and its config,
 * delivery price and duration, the subtotal and promotions. It also moves on to the product, type
 * selection or payment screens. Delivery price and delivery duration each have a show/hide pair.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CartProductDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface CartDetailsView extends View {
    void setOrder(OrderDTO order);
    void setOrderConfig(OrderConfigDTO orderConfig);
    void showMinimumPriceDialog(int minimumOrderPrice, String shortMessage);
    void showDeliveryPrice(int minAmountForDelivery, String minAmountForDeliveryText);
    void showDeliveryDuration(int min, int max);
    void hideDeliveryDuration();
    void hideDeliveryPrice();
    void updateSubtotal(float subtotal);
    void setFirstOrderPromotion(PromotionDTO firstOrderPromotion);
    void setGiftPromotions(List<PromotionDTO> scratchAndWinPromotions);

    void showOrderType(String orderType);
    void showProductsScreen();
    void showTypeSelectionScreen(CommerceRequestDTO commerceRequest, OrderConfigDTO orderConfig);
    /**
     * Passes the order, payment, config, five promotion lists and the check-in promotion, so the
     * payment step gets the cart's full promotion context in one call.
     */
    void showPaymentOptions(OrderDTO order, PaymentDTO paymentDTO, OrderConfigDTO paymentConfig,
                            List<PromotionDTO> promotions, List<PromotionDTO> gifts,
                            List<PromotionDTO> rewards, List<PromotionDTO> coupons,
                            List<PromotionDTO> scratchAndWinDeals, PromotionDTO checkinPromotion);
    void showChoosenProducts(List<CartProductDTO> cartProductDTOList);
}
