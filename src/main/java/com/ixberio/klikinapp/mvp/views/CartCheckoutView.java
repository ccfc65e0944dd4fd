/*
 * Declares what a checkout screen displays for its presenter: order comments, a discount code and
 * its verification state, delivery fees, shopping bags, tip, subtotal, total and the payment
 * method. Most price updates pass the number together with a text form, so the caller supplies
 * both and the view does not need to format amounts. Implementations also take on whatever View
 * declares.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderDiscountDTO;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface CartCheckoutView extends View {

    void setOrderComments(String comments);

    void addDiscount(OrderDiscountDTO discount);

    void disableDiscountCodes();

    void enableDiscountCodes();

    void clearDiscountCode();

    /**
     * Verification of a discount code is reported through this call and the progress pair below.
     * Locking the code input is a separate pair, disableDiscountCodes and enableDiscountCodes.
     */
    void showDiscountCodeVerificationError(String errorMessage);

    void showDiscountCodeVerificationProgress();

    void hideDiscountCodeVerificationProgress();

    void hideDiscount();

    void hideDeliveryFees();

    void setDeliveryFees(float deliveryFees, String deliveryFeesText);

    void updateSubtotal(float subtotal, String subtotalText);

    /**
     * Unlike the other price updates, the bag count and bag price are both long rather than float.
     */
    void updateShoppingBags(long bags, long shoppingbagPrice, String shoppingbagPriceText);

    void updateTipPrice(float price, String priceText);

    void updateTotal(float total, String totalText);

    void showTipLayout(String text);

    void hideTipLayout();

    void setPaymentMethod( String paymentMethodText, PaymentCardDTO paymentCard);

    void showPaymentMethod(boolean showChangeCard);

    /**
     * The promotion flag is a boxed Boolean, so unlike a primitive it can be passed as null.
     */
    void showPaymentMethodOptions(PaymentConfigDTO paymentConfig, String[] paymentMethodCodes, String paymentVerificationToken, PaymentCardDTO paymentCard, Boolean orderHasPromotion);

    void showMinimumPriceDialog(int minimumOrderPrice, String shortMessage);

    /**
     * Hands over the whole checkout state in one call: order, payment, three configs, balance,
     * three promotion lists, the kliks figures as longs, and the payment text and card.
     */
    void showPromotionsScreen(OrderDTO order,
                              PaymentDTO paymentDTO, OrderConfigDTO orderConfigDTO,
                              PaymentConfigDTO paymentConfig, PointsConfigDTO pointsConfig,
                              BalanceDTO balance, List<PromotionDTO> promotions,
                              List<PromotionDTO> gifts, List<PromotionDTO> rewards,
                              long originalKliks, long kliksUsed, long remainingKliks,
                              long kliksPrice, long kliksBalance,
                              String paymentText, PaymentCardDTO paymentCard);

    void showFreeDelivery(float price, String priceText);

}
