/*
 * Declares a promotions list that swaps between the list and a titled empty message. Updates and
 * details both carry the user's BalanceDTO alongside the promotions.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public interface PromotionsListView extends View {

    void hideList();

    void showNoItemsMessage(String title);

    void hideNoItemsMessage();

    void showList();

    void updateList(List<PromotionDTO> promotions, BalanceDTO balance);

    void showPromotionDetails(PromotionDTO promotion, BalanceDTO balance);
}
