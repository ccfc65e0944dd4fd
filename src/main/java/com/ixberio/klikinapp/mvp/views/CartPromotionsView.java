/*
 * Declares the promotions step of the cart. It lists push promotions, gifts and rewards, shows the
 * kliks used, remaining and priced, and updates the total. It enables or disables the pay button
 * and leads to pickup, payment or confirmation screens. Each promotion list and the change-kliks
 * layout has a show/hide pair.
 */
package com.ixberio.klikinapp.mvp.views;

import android.content.DialogInterface;

import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface CartPromotionsView extends View{

    void showPromotions(List<PromotionDTO> pushPromotions);
    void hidePromotions();
    void showGifts(List<PromotionDTO> gifts, OrderDTO order);
    void hideGifts();
    void showRewards(List<PromotionDTO> rewards);
    void hideRewards();
    void updateTotal(float total, String totalText);
    void showKliks(long kliks);
    void showChangeKliksLayout();
    void hideChangeKliksLayout();
    void showRemainingKliks(long remainingKliks);
    void updateKliksUsed(long kliksUsed);
    void updateKliksPrice(long kliksPrice, String priceText);
    void showMinimumPriceDialog(int minimumOrderPrice, String shortMessage);
    /**
     * Two overloads exist, and both give the title and message as int values. This one also takes
     * a DialogInterface click listener, so the caller can react to a button press.
     */
    void showErrorDialog(int title, int message, DialogInterface.OnClickListener onClickListener);

    void showErrorDialog(int errorDialogIdTitle, int errorDialogIdMessage);
    void showPickupDialog(OrderSlotsDTO orderSlotsDTO, String paymentCode, String loyaltyProgramCodePARKINGPAYCODE);
    void enablePayButton();
    void disablePayButton();
    void enablePaymentMethod(String paymentMethodCode);

    void end();

    void showPaymentScreen(PaymentDTO payment, OrderDTO order, OrderConfigDTO orderConfigDTO);

    void showPaymentConfirmation(String commerceCode, OrderDTO order, OrderConfigDTO orderConfigDTO);

    void showMasterpassPaymentConfirmed();

    void showMasterpassPaymentCancelled();
}
