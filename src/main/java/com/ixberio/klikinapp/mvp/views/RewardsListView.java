package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

/**
 * Declares the rewards list. It shows current kliks and swaps between the list and a titled empty
 * message. Updates and details carry the BalanceDTO, and it can open a screen explaining how to
 * get kliks.
 */
public interface RewardsListView extends View {

    void setCurrentKliks(int kliks);

    void hideList();

    void showNoItemsMessage(String title);

    void hideNoItemsMessage();

    void showList();

    void updateList(List<PromotionDTO> rewards, BalanceDTO balance);

    void showHowToGetKliksScreen();

    void showRewardDetails(PromotionDTO reward, BalanceDTO balance);
}
