/*
 * Presenter for the promotions list. setPromotions stores the list and pushes it to the view
 * together with the current balance. When the adapter reports a tapped promotion, it opens the
 * details screen with that same balance. attachView must run before setPromotions or a selection,
 * since both use mView.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.views.PromotionsListView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.PromotionsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class PromotionsListPresenter extends BasePresenter implements PromotionsListAdapter.PromotionSelectedListener {
    PromotionsListView mView;
    private BalanceDTO mBalance;
    private List<PromotionDTO> mPromotions;

    @Inject
    public PromotionsListPresenter() {
        // Empty
    }

    @Override
    public void attachView(View view) {
        mView = (PromotionsListView) view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getKliksInfo() {
    }

    /**
     * Stores the list before telling the view, so later calls see the latest list. The view is
     * always handed both the list and mBalance.
     */
    public void setPromotions(List<PromotionDTO> promotions) {
        mPromotions = promotions;
        mView.updateList(mPromotions,mBalance);
    }

    /**
     * Callback from PromotionsListAdapter. It forwards the chosen promotion and the stored balance
     * to the view.
     */
    @Override
    public void onPromotionSelected(PromotionDTO promotion) {
        mView.showPromotionDetails(promotion,mBalance);
    }
}
