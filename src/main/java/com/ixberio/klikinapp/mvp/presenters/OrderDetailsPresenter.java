/*
 * Shows one order, reloads it by id and starts a repeat order for the same commerce.
 * setCurrentOrder must run first, because refreshOrder and startRepeatOrderFlow both read mOrder;
 * refreshOrder feeds the reloaded order back through setCurrentOrder so the view is redrawn.
 * startRepeatOrderFlow loads the commerce's order config, the customer's order promotions and the
 * commerce promotions together, merges the two promotion lists, splits the result by type and
 * hands everything to the view. The refresh request uses the inherited mSubscription, and the
 * repeat-order request is cancelled only in onDestroy.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.orders.GetOrderByIdUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.OrderDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class OrderDetailsPresenter extends BasePresenter {

    private final GetOrderByIdUsecase mGetOrderByIdUsecase;
    private final GetPaymentUsecase mGetPaymentUsecase;
    private final GetOrderConfigUsecase mGetOrderConfigUsecase;
    private final GetOrderPromotionsUsecase mGetOrderPromotionsUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;
    private Subscription mPaymentSubscription;
    private Subscription mRepeatOrderSubscription;
    private Context mContext;

    private OrderDetailsView mView;
    private OrderDTO mOrder;
    private OrderConfigDTO mOrderConfig;

    @Inject
    public OrderDetailsPresenter(GetOrderByIdUsecase getOrderByIdUsecase,
                                 GetPaymentUsecase getPaymentUsecase,
                                 GetOrderConfigUsecase getOrderConfigUsecase,
                                 GetOrderPromotionsUsecase orderPromotionsUsecase,
                                 GetPromotionsUsecase promotionsUsecase,
                                 Context context) {
        mGetOrderByIdUsecase = getOrderByIdUsecase;
        mGetPaymentUsecase = getPaymentUsecase;
        mGetOrderConfigUsecase = getOrderConfigUsecase;
        mGetOrderPromotionsUsecase = orderPromotionsUsecase;
        mGetPromotionsUsecase = promotionsUsecase;
        mContext = context;
    }

    @Override
    public void attachView(View view) {
        mView = (OrderDetailsView)view;
    }

    @Override
    public void onPause() {
        // A repeat-order load in progress keeps running while the screen is paused and is
        // cancelled only in onDestroy.
        super.onPause();
        if (mPaymentSubscription != null) {
            mPaymentSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRepeatOrderSubscription != null) {
            mRepeatOrderSubscription.unsubscribe();
        }
    }

    public void setOrderConfig(OrderConfigDTO config) {
        this.mOrderConfig = config;
    }

    /**
     * A null order is stored but not shown. startRepeatOrderFlow would then throw on mOrder, while
     * refreshOrder does nothing.
     */
    public void setCurrentOrder(OrderDTO order) {
        mOrder = order;
        if (mOrder != null) {
            mView.showOrder(mOrder);
        }
    }

    /**
     * The reloaded order replaces mOrder and is shown again; on error, a dialog with an empty
     * message is shown.
     */
    public void refreshOrder() {
        if (mOrder != null) {
            mSubscription = mGetOrderByIdUsecase
                    .execute(mOrder.getId())
                    .subscribe(this::setCurrentOrder, throwable -> mView.showErrorDialog(""));
        }
    }

    public void startRepeatOrderFlow() {
        mView.showProgress();

        String customerId = IxberioSession.getInstance().getCustomer().getId();
        // combineLatest combines only after each of the three sources has emitted once. An error
        // from any source goes to the error handler, and each later emission runs the combiner and
        // the view flow again.
        mRepeatOrderSubscription = Observable.combineLatest(
                mGetOrderConfigUsecase.execute(mOrder.getCommerceId()),
                mGetOrderPromotionsUsecase.executeByCommerceAndCustomer(mOrder.getCommerceId(), customerId),
                mGetPromotionsUsecase.executeByCommerce(mOrder.getCommerceId()),
                (config, reward, promotions) -> {
                    // Reward promotions come first, then commerce promotions, and null lists are
                    // skipped; for example, 2 rewards and 3 commerce promotions give a list of 5.
                    // The config is stored as a side effect for later use.
                    List<PromotionDTO> allPromotions = new ArrayList<>();
                    mOrderConfig = config;
                    if (reward != null) {
                        allPromotions.addAll(reward);
                    }

                    if (promotions != null) {
                        allPromotions.addAll(promotions);
                    }

                    return allPromotions;
                }
        ).subscribe(promotionList -> {
            mView.hideProgress();
            // The merged list is split into six groups by type, each built separately from the
            // same list, and passed to the view with the order and config.
            mView.startRepeatOrderFlow(
                    mOrder,
                    mOrderConfig,
                    PromotionUtils.filterDiscountPromotions(promotionList),
                    PromotionUtils.filterGiftPromotions(promotionList),
                    PromotionUtils.filterRewardPromotions(promotionList),
                    PromotionUtils.filterRegularPromotions(promotionList),
                    PromotionUtils.filterNxMPromotions(promotionList),
                    PromotionUtils.filterFirstOrderPromotions(promotionList));
        }, throwable -> {
            mView.hideProgress();
            mView.showErrorDialog("");
        });
    }
}
