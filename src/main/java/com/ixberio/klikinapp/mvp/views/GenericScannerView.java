/*
 * Declares what a scanning screen offers its presenter. It covers an options dialog, points and
 * registration promotion dialogs, and age and name dialogs. It also navigates to commerce,
 * promotion, reward, payment or order screens. pauseScanner and resumeScanner form a pair that
 * lets the presenter halt and restart scanning.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface GenericScannerView extends View {
    void showOptionsDialog(String cif, float amount, String observations);

    void showCommerceDetailsScreen(CommerceDTO commerceDTO);
    void showPointsConfirmationDialog(int points);

    void showRegistrationPromotionDialog(String cif, float amount, String commerceName, int points);

    void pauseScanner();
    void resumeScanner();

    void showPromotionDetailsScreen(CommerceDTO commerce, PromotionDTO promotion);

    void showAgeErrorDialog();

    void showNameDialog();

    void showRewardDetailsScreen(CommerceDTO commerce, BalanceDTO balance, PromotionDTO reward);

    /**
     * Starts ordering with the order, its config, five promotion lists and the check-in promotion.
     * This is the same argument shape used by MyOrdersListView.startRepeatOrderFlow and
     * NewOrderView.showOrderDetails.
     */
    void startOrderFlow(OrderDTO order, OrderConfigDTO orderConfig,
                        List<PromotionDTO> pushPromotions,
                        List<PromotionDTO> gifts,
                        List<PromotionDTO> rewards,
                        List<PromotionDTO> personalPromotions,
                        List<PromotionDTO> scratchAndWinDeals, PromotionDTO checkinPromotion);

    void showPaymentScreen(PaymentDTO payment);

    void showSingleCommerceDetailsScreen(CommerceDTO commerceDTO);
}
