/*
 * Shows the signed-in customer's orders as an active list or a past list, and starts the
 * repeat-order flow. searchOrders fetches the customer's whole order list and filters it by status
 * and time. It pushes the result to MyOrdersListView along with progress, empty and error states.
 * startRepeatOrderFlow chains three steps, each started from the success callback of the one
 * before: the commerce's order config, an availability check for the order's delivery type, then
 * the customer and commerce promotions, which are sorted by kind and handed to the view.
 * attachView must run before any other call, since every step writes to mView.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.text.Html;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersAvailabilityUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityErrorDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.MyOrdersListView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class MyOrdersListPresenter extends BasePresenter {

    MyOrdersListView mView;
    private final GetOrdersUsecase mGetOrdersUsecase;
    private final GetOrderConfigUsecase mGetOrderConfigUsecase;
    private final GetOrdersAvailabilityUsecase mGetOrdersAvailabilityUsecase;
    private final GetOrderPromotionsUsecase mGetOrderPromotionsUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;
    /**
     * Holds whichever repeat-order step is running; each step replaces it, so onDestroy only
     * cancels the latest one. The list searches use the inherited mSubscription instead.
     */
    private Subscription mRepeatOrderSubscription;

    @Inject
    public MyOrdersListPresenter(GetOrdersUsecase getOrdersUsecase,
                                 GetOrderConfigUsecase getOrderConfigUsecase,
                                 GetOrdersAvailabilityUsecase getOrdersAvailabilityUsecase,
                                 GetOrderPromotionsUsecase getOrderPromotionsUsecase,
                                 GetPromotionsUsecase getPromotionsUsecase) {
        this.mGetOrdersUsecase = getOrdersUsecase;
        this.mGetOrderConfigUsecase = getOrderConfigUsecase;
        this.mGetOrdersAvailabilityUsecase = getOrdersAvailabilityUsecase;
        this.mGetOrderPromotionsUsecase = getOrderPromotionsUsecase;
        this.mGetPromotionsUsecase = getPromotionsUsecase;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until startRepeatOrderFlow has run at least once.
        if (mRepeatOrderSubscription != null) {
            mRepeatOrderSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {

        mView = (MyOrdersListView) v;

    }

    /**
     * activeOrders only picks the filter; both paths fetch the same customer order list.
     */
    public void searchOrders(boolean activeOrders) {
        mView.showProgress();
        // The inherited unsubscribe() runs before the new search reassigns mSubscription.
        unsubscribe();
        if (activeOrders) {
            this.getActiveOrders();
        } else {
            this.getOldOrders();
        }
    }

    private void getActiveOrders() {
        // Keeps only CONFIRMED or PAID orders that are still current. A TAKE_AWAY order with a
        // pickup time counts until that time passes. A DELIVERY order counts for deliveryTime
        // minutes after creation: with deliveryTime 30 the window is 30*60*1000 = 1,800,000 ms, so
        // an order created 20 minutes ago is active and one created 40 minutes ago is not. Any
        // other order, including TAKE_AWAY without a pickup time, counts only if its created time
        // is not before now. A null response becomes an empty list, which reaches the
        // empty-message branch.
        mSubscription = mGetOrdersUsecase.executeByCustomer(IxberioSession.getInstance().getCustomer().getId())
                .flatMap(response -> response != null ? Observable.from(response) : Observable.from(new ArrayList<OrderDTO>()))
                .filter(order ->
                        (order.getStatus().equals("CONFIRMED") || order.getStatus().equals("PAID")) &&
                                (order.getPickupTime() != null && order.getDelivery().equals("TAKE_AWAY") ? order.getPickupTime().getTime() >= Calendar.getInstance().getTimeInMillis() :
                                        (order.getDelivery().equals("DELIVERY") ? order.getCreated().getTime() >= Calendar.getInstance().getTimeInMillis() - (order.getDeliveryTime() * 60L * 1000L) :
                                                order.getCreated().getTime() >= Calendar.getInstance().getTimeInMillis())))
                .toList()
                .subscribe(orderList -> {
                    mView.hideProgress();
                    if (orderList != null && orderList.size() > 0) {
                        showList(orderList);
                    } else {
                        // true selects the active-orders form of the message; getOldOrders passes
                        // false.
                        mView.showNoItemsMessage(true);
                        mView.hideList();
                    }

                }, e -> {
                    showError();
                });
    }

    private void getOldOrders() {
        // For CONFIRMED and PAID orders this is the exact opposite of getActiveOrders, using the
        // same time rules with < instead of >=. Every other status except PENDING_PAYMENT counts
        // as past whatever its time, and PENDING_PAYMENT orders appear in neither list. For
        // example, a DELIVERY order with deliveryTime 30 created 40 minutes ago lands here.
        mSubscription = mGetOrdersUsecase.executeByCustomer(IxberioSession.getInstance().getCustomer().getId())
                .flatMap(response -> response != null ? Observable.from(response) : Observable.from(new ArrayList<OrderDTO>()))
                .filter(order ->
                        !order.getStatus().equals("PENDING_PAYMENT") &&
                                ((order.getStatus().equals("CONFIRMED") || order.getStatus().equals("PAID")) ?
                                (order.getPickupTime() != null && order.getDelivery().equals("TAKE_AWAY") ? order.getPickupTime().getTime() < Calendar.getInstance().getTimeInMillis() :
                                        (order.getDelivery().equals("DELIVERY") ? order.getCreated().getTime() < Calendar.getInstance().getTimeInMillis() - (order.getDeliveryTime() * 60L * 1000L) :
                                                order.getCreated().getTime() < Calendar.getInstance().getTimeInMillis()))
                                : true))
                .toList()
                .subscribe(orderList -> {
                    mView.hideProgress();
                    if (orderList != null && orderList.size() > 0) {
                        showList(orderList);
                    } else {
                        mView.showNoItemsMessage(false);
                        mView.hideList();
                    }

                }, e -> {
                    showError();
                });
    }

    /**
     * Shared by both searches for a non-empty result: shows the list, fills it and hides the empty
     * message.
     */
    private void showList(List<OrderDTO> orderList) {
        mView.showList();
        mView.updateList(orderList);
        mView.hideNoItemsMessage();
    }

    /**
     * Shared error path of both searches.
     */
    private void showError() {
        mView.hideProgress();
        mView.showErrorDialog();
    }


    /**
     * Start of the repeat chain; progress stays visible until the last step or a failure hides it.
     */
    public void startRepeatOrderFlow(OrderDTO order) {
        mView.showProgress();
        getOrderConfig(order);
    }

    /**
     * Step one loads the order config of the order's commerce. Its slots are needed for the
     * availability error message, and the whole config goes to the view at the end.
     */
    private void getOrderConfig(OrderDTO order) {
        mRepeatOrderSubscription = mGetOrderConfigUsecase
                .execute(order.getCommerceId())
                .subscribe(response -> checkOrdersAvailability(order, response), e -> {
                    mView.hideProgress();
                    mView.showErrorDialog();
                });
    }

    /**
     * Step two checks whether the commerce accepts the order's delivery type. On success the
     * config is carried on to the promotions step.
     */
    private void checkOrdersAvailability(OrderDTO order, OrderConfigDTO orderConfig) {
        mRepeatOrderSubscription = mGetOrdersAvailabilityUsecase
                .execute(order.getCommerceId(), order.getDelivery())
                .subscribe(response -> getOrderPromotions(order, orderConfig), error -> {
                    OrdersAvailabilityErrorDTO errorResponse = OrdersAvailabilityErrorDTO.parseResponse(error);
                    // When the parsed error lists only SLOT_ERROR causes, the user is shown the
                    // hours that do accept this delivery type. An unparsable error, or any other
                    // cause, gets the generic dialog. allMatch is also true for an empty cause
                    // list.
                    if (errorResponse != null && Stream.of(errorResponse.getCauses())
                            .allMatch(ordersAvailabilityErrorCauseDTO -> "SLOT_ERROR".equals(ordersAvailabilityErrorCauseDTO.getCode()))) {
                        mView.hideProgress();
                        // The available hours for the order's delivery type, taken from the config
                        // slots, fill the format slot of no_order_type; Html.fromHtml followed by
                        // toString leaves plain text without markup.
                        mView.showErrorDialog(Html.fromHtml(String.format(IxberioApplication.getContext()
                                .getString(R.string.no_order_type), SlotsUtils.getAvailabeHours(orderConfig.getSlots(), order.getDelivery()))).toString());
                    } else {
                        mView.hideProgress();
                        mView.showErrorDialog();
                    }
                });
    }

    /**
     * Step three fetches two lists: the customer's promotions at this commerce and the commerce's
     * general promotions.
     */
    private void getOrderPromotions(OrderDTO order, OrderConfigDTO orderConfig) {
        String customerId = IxberioSession.getInstance().getCustomer().getId();

        Observable<List<PromotionDTO>> promotionsByCustomer = mGetOrderPromotionsUsecase.executeByCommerceAndCustomer(order.getCommerceId(), customerId);
        Observable<List<PromotionDTO>> promotionsByCommerce = mGetPromotionsUsecase.executeByCommerce(order.getCommerceId());

        // combineLatest emits only after both sources have emitted at least once. Each combined
        // list holds the customer promotions first, then the commerce ones, and a null list from
        // either side is skipped.
        mRepeatOrderSubscription = Observable.combineLatest(
                promotionsByCustomer,
                promotionsByCommerce,
                (promotionsFromCustomer, promotionsFromCommerce) -> {
                    List<PromotionDTO> promotions = new ArrayList<>();
                    if (promotionsFromCustomer != null) {
                        promotions.addAll(promotionsFromCustomer);
                    }
                    if (promotionsFromCommerce != null) {
                        promotions.addAll(promotionsFromCommerce);
                    }
                    return promotions;
                })
                .subscribe(promotions -> {

                    List<PromotionDTO> discountPromotions = new ArrayList<>();
                    List<PromotionDTO> giftPromotions = new ArrayList<>();
                    List<PromotionDTO> regularPromotions = new ArrayList<>();
                    List<PromotionDTO> nxmPromotions = new ArrayList<>();
                    List<PromotionDTO> rewardPromotions = new ArrayList<>();
                    PromotionDTO firstOrderPromotion = null;

                    // With no promotions the view still gets empty lists rather than nulls, and
                    // firstOrderPromotion stays null.
                    if (promotions != null && !promotions.isEmpty()) {
                        firstOrderPromotion = PromotionUtils.filterFirstOrderPromotions(promotions);
                        discountPromotions = PromotionUtils.filterDiscountPromotions(promotions);
                        giftPromotions = PromotionUtils.filterGiftPromotions(promotions);
                        regularPromotions = PromotionUtils.filterRegularPromotions(promotions);
                        rewardPromotions = PromotionUtils.filterRewardPromotions(promotions);
                        nxmPromotions = PromotionUtils.filterNxMPromotions(promotions);
                    }

                    mView.hideProgress();
                    // The view gets the original order, its config and the sorted promotions in
                    // this argument order: discount, gift, reward, regular, nxm, then first-order.
                    mView.startRepeatOrderFlow(order, orderConfig, discountPromotions, giftPromotions, rewardPromotions, regularPromotions, nxmPromotions, firstOrderPromotion);
                }, e -> {
                    mView.hideProgress();
                    mView.showErrorDialog();
                });
    }

}
