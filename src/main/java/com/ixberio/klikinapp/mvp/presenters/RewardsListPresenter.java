/*
 * Holds the reward list and the customer's balance for the rewards screen and pushes both to the
 * view. A tapped promotion becomes a request to show its details along with the current balance.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.views.RewardsListView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.RewardsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class RewardsListPresenter extends BasePresenter implements RewardsListAdapter.PromotionSelectedListener{
    RewardsListView mView;
    private BalanceDTO mBalance;
    private List<PromotionDTO> rewards;

    @Inject
    public RewardsListPresenter(){

    }

    @Override
    public void attachView(View view) {
        mView = (RewardsListView) view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setPromotions(List<PromotionDTO> rewardDTOs){
        rewards = rewardDTOs;
        // The list is paired with whatever balance is held at this moment. A later setBalance call
        // updates only the kliks counter, not the list.
        mView.updateList(rewards, mBalance);
    }

    public void getKliksInfo(){

    }

    public void setBalance(BalanceDTO balanceDTO){
        mBalance = balanceDTO;
        // A null balance displays 0 kliks.
        int kliks = mBalance==null?0:mBalance.getPoints();
        mView.setCurrentKliks(kliks);
    }

    @Override
    public void onPromotionSelected(PromotionDTO promotion) {
        // Passes the stored balance, which is null if setBalance was never called.
        mView.showRewardDetails(promotion, mBalance);
    }
}
