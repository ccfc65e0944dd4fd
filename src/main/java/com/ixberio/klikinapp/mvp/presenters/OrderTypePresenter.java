/*
 * Runs the screen where a customer picks how an order is served for one commerce: DELIVERY,
 * TAKE_AWAY or ON_SITE. attachView must come first, then setCurrentCommerceAndConfig, which sets
 * the option buttons, starts a fresh OrderDTO and loads promotions. Promotions are sorted by
 * category and drive a first-order or daily discount label. startOrderFlow checks availability and
 * then branches by type; take-away fetches slots first. setPickupTime and continueFlow fill in the
 * order, then either hand it with the promotion lists to the view or, in change mode, return a
 * result. onPause cancels the three stored subscriptions.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.text.Html;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersAvailabilityUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityErrorDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.OrderTypeView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class OrderTypePresenter extends BasePresenter {

    /**
     * Used to resolve strings and to format slot dates in getOrderSlots.
     */
    private final Context mContext;

    private final GetOrderPromotionsUsecase mGetOrderPromotionsUsecase;
    private final GetOrdersAvailabilityUsecase mGetOrdersAvailabilityUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;
    private final GetOrderSlotsUsecase mGetOrderSlotsUsecase;
    private CommerceRequestDTO mCommerce;
    private OrderConfigDTO mOrderConfig;
    /**
     * Starts empty, so a flow started before promotions arrive passes empty lists. All five lists
     * are replaced wholesale when promotions load.
     */
    private List<PromotionDTO> mDiscountPromotions = new ArrayList<>();
    private List<PromotionDTO> mGiftPromotions = new ArrayList<>();
    private List<PromotionDTO> mRewardPromotions = new ArrayList<>();
    private List<PromotionDTO> mRegularPromotions = new ArrayList<>();
    private List<PromotionDTO> mNxMPromotions = new ArrayList<>();

    /**
     * When non-null, the first-order discount is shown instead of the daily one.
     */
    private PromotionDTO mFirstOrderPromotion;

    private OrderTypeView mView;
    private OrderDTO mOrder;
    /**
     * When true, continueFlow sends the choice back through returnResult instead of starting a
     * flow.
     */
    private boolean mChangeMode;

    /**
     * Kept so onPause can cancel the request if it is still running.
     */
    private Subscription mGetPromotionsSubscription;
    private Subscription mGetOrdersAvailabilitySubscription;
    private Subscription mGetOrderSlotsSubscription;

    @Inject
    public OrderTypePresenter(Context context,
                              GetOrderPromotionsUsecase getOrderPromotionsUsecase,
                              GetOrdersAvailabilityUsecase getOrdersAvailabilityUsecase,
                              GetPromotionsUsecase getPromotionsUsecase,
                              GetOrderSlotsUsecase getOrderSlotsUsecase) {
        mContext = context;
        mGetOrderPromotionsUsecase = getOrderPromotionsUsecase;
        mGetOrdersAvailabilityUsecase = getOrdersAvailabilityUsecase;
        mGetPromotionsUsecase = getPromotionsUsecase;
        mGetOrderSlotsUsecase = getOrderSlotsUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGetPromotionsSubscription != null) mGetPromotionsSubscription.unsubscribe();
        if (mGetOrdersAvailabilitySubscription != null) mGetOrdersAvailabilitySubscription.unsubscribe();
        if (mGetOrderSlotsSubscription != null) mGetOrderSlotsSubscription.unsubscribe();
    }

    @Override
    public void attachView(View view) {
        // A view that does not implement OrderTypeView fails here with a ClassCastException.
        mView = (OrderTypeView) view;
    }

    /**
     * checkAvailableOptions calls mView at once, so the view must already be attached. mCommerce
     * must be set before initPromotions reads its id. Each call replaces any earlier order,
     * discarding its delivery type, customer and pickup time.
     */
    public void setCurrentCommerceAndConfig(CommerceRequestDTO commerce, OrderConfigDTO orderConfig, boolean changeMode) {
        mCommerce = commerce;
        mOrderConfig = orderConfig;
        checkAvailableOptions();
        mOrder = new OrderDTO();
        mOrder.setCommerce(mCommerce);
        mOrder.setCommerceId(mCommerce.getId());
        mChangeMode = changeMode;
        initPromotions();
    }

    private void initPromotions() {
        // combineLatest waits until both sources have emitted at least once. After that it emits
        // again whenever either source emits, and each emission re-runs the sorting below. The
        // customer id is read from the session, so a customer must be logged in.
        mGetPromotionsSubscription = Observable.
                combineLatest(mGetOrderPromotionsUsecase.executeByCommerceAndCustomer(mCommerce.getId(), IxberioSession.getInstance().getCustomer().getId()),
                        mGetPromotionsUsecase.executeByCommerce(mCommerce.getId()),
                        (orderPromotions, commercePromotions) -> {
                            // A null source list is skipped rather than failing. For example, 2
                            // order promotions and 3 commerce promotions give 5 items, with the
                            // order promotions first.
                            List<PromotionDTO> promotionDTOS = new ArrayList<>();
                            if (orderPromotions != null) {
                                promotionDTOS.addAll(orderPromotions);
                            }
                            if (commercePromotions != null) {
                                promotionDTOS.addAll(commercePromotions);
                            }
                            return promotionDTOS;
                        })
                .subscribe(this::initPromotions, throwable -> initPromotions(null));
    }

    private void initPromotions(List<PromotionDTO> promotions) {
        mFirstOrderPromotion = PromotionUtils.filterFirstOrderPromotions(promotions);
        mDiscountPromotions = PromotionUtils.filterDiscountPromotions(promotions);
        mGiftPromotions = PromotionUtils.filterGiftPromotions(promotions);
        mRegularPromotions = PromotionUtils.filterRegularPromotions(promotions);
        mRewardPromotions = PromotionUtils.filterRewardPromotions(promotions);
        mNxMPromotions = PromotionUtils.filterNxMPromotions(promotions);
        if (mFirstOrderPromotion != null) {
            setFirstOrderDiscount(mFirstOrderPromotion);
        } else {
            setDailyDiscount();
        }
    }

    private void setFirstOrderDiscount(PromotionDTO promotionDTO) {
        int discount = promotionDTO.getOrderFirstDiscount();
        // Only 1 to 100 inclusive counts as a percentage. A value of 0, a negative value or
        // anything over 100 shows nothing.
        if (discount > 0 && discount <= 100) {
            mView.showDiscount(discount, R.string.new_order_first_order_discount);
        }
    }

    private void setDailyDiscount() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a Wednesday gives 4. The
        // day comes from the device's default time zone, not the commerce timezone.
        int day = now.get(Calendar.DAY_OF_WEEK);
        int discount = mOrderConfig.getDailyDiscounts().getDiscountByDay(day);
        if (discount > 0 && discount <= 100) {
            mView.showDiscount(discount, R.string.new_order_daily_discount);
        }
    }

    public void startOrderFlow(String delivery) {
        // The delivery branch runs only after the availability check succeeds. A delivery string
        // other than the three cases does nothing.
        mGetOrdersAvailabilitySubscription = mGetOrdersAvailabilityUsecase.execute(mCommerce.getId(), delivery)
                .subscribe(orderAvailabilityDTO -> {
                    switch (delivery) {
                        case "TAKE_AWAY":
                            startTakeAwayFlow();
                            break;
                        case "DELIVERY":
                            startDeliveryFlow();
                            break;
                        case "ON_SITE":
                            startOnSiteFlow();
                            break;
                    }

                }, throwable -> {
                    OrdersAvailabilityErrorDTO error = OrdersAvailabilityErrorDTO.parseResponse(throwable);
                    // allMatch is true for an empty list of causes, so a parsed error with no
                    // causes also gets the slot message. That message fills the available hours
                    // for this delivery type into an HTML string and converts it to plain text.
                    if (error != null && Stream.of(error.getCauses()).allMatch(errorCause -> "SLOT_ERROR".equals(errorCause.getCode()))) {
                        mView.showErrorDialog(Html.fromHtml(String.format(IxberioApplication.getContext().getString(R.string.no_order_type), SlotsUtils.getAvailabeHours(mOrderConfig.getSlots(), delivery))).toString());
                    } else {
                        // Any other failure, including an error that cannot be parsed, passes null
                        // to the dialog.
                        mView.showErrorDialog(null);
                    }
                });
    }

    private void startDeliveryFlow() {
        mOrder.setDelivery("DELIVERY");
        // Delivery skips the name dialog and goes straight to the delivery flow.
        mView.startDeliveryFlow(mOrder, mOrderConfig, mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
    }

    private void startOnSiteFlow() {
        mOrder.setDelivery("ON_SITE");
        // Name and table come back later through continueFlow.
        mView.showTableDialog(mOrderConfig.isTableNumberAvailable());
    }

    private void startTakeAwayFlow() {
        // The delivery type must be set first, because getOrderSlots reads it from mOrder.
        mOrder.setDelivery("TAKE_AWAY");
        getOrderSlots();
    }

    /**
     * Needs a delivery type already set by one of the start flows, or getDelivery().equals fails.
     * In change mode the phone is stored on the order but not returned. Otherwise DELIVERY opens
     * the delivery flow, and TAKE_AWAY or ON_SITE opens the general order flow.
     */
    public void continueFlow(String name, String phone, String tableNumber) {
        mOrder.setTableNumber(tableNumber);
        setNameAndPhone(name, phone);
        if (mChangeMode) {
            mView.returnResult(mOrder.getDelivery(), name, tableNumber);
        } else if (mOrder.getDelivery().equals("DELIVERY")) {
            mView.startDeliveryFlow(mOrder, mOrderConfig, mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
        } else {
            mView.startOrderFlow(mOrder, mOrderConfig, mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
        }
    }

    /**
     * Each of the three flags toggles its own button independently, so any combination, including
     * none, can be shown.
     */
    private void checkAvailableOptions() {
        if (mOrderConfig.isDeliveryEnabled()) {
            mView.showDeliveryButton();
        } else {
            mView.hideDeliveryButton();
        }
        if (mOrderConfig.isTakeAwayEnabled()) {
            mView.showTakeAwayButton();
        } else {
            mView.hideTakeAwayButton();
        }
        if (mOrderConfig.isOnSiteEnabled()) {
            mView.showOnSiteButton();
        } else {
            mView.hideOnSiteButton();
        }
    }

    private void setNameAndPhone(String name, String phone) {
        // Builds a new customer each call, replacing any earlier name and phone on the order.
        CustomerRequestDTO customer = new CustomerRequestDTO();
        customer.setFullName(name);
        customer.setPhone(phone);
        mOrder.setCustomer(customer);
    }

    private void getOrderSlots() {
        // Both the success path and the error path hide this progress.
        mView.showProgress();
        mGetOrderSlotsSubscription = mGetOrderSlotsUsecase.execute(mOrder.getCommerceId(), mOrder.getDelivery())
                .subscribe(orderSlotsDTO -> {
                    mView.hideProgress();
                    if (orderSlotsDTO.isAvailable()) {
                        // Only take-away with no time question picks a slot automatically. Every
                        // other case lets the user choose in the pickup dialog.
                        if ("TAKE_AWAY".equals(mOrder.getDelivery()) && !mOrderConfig.shouldAskForTakeAwayTime()) {
                            Date firstSlot = SlotsUtils.getFirstAvailableSlotDate(mContext, orderSlotsDTO, mOrderConfig.getTimezone());
                            if (firstSlot != null) {
                                mView.showSelectedOrderConfirmation(firstSlot);
                            } else {
                                // No usable first slot gives the same available-hours message used
                                // for a failed availability check.
                                mView.showErrorDialog(Html.fromHtml(String.format(mContext.getString(R.string.no_order_type), SlotsUtils.getAvailabeHours(mOrderConfig.getSlots(), "TAKE_AWAY"))).toString());
                            }
                        } else {
                            mView.showPickupDialog(orderSlotsDTO, mOrderConfig.getTimezone(), mOrder.getDelivery());
                        }
                    } else {
                        // The service answered but reported no slots, which is a different message
                        // from a request failure.
                        mView.showErrorDialog(R.string.no_available_slots_title, R.string.no_available_slots_message);
                    }
                }, throwable -> {
                    mView.hideProgress();
                    mView.showErrorDialog(null);
                });
    }

    public void setPickupTime(Date pickupTime) {
        // The next step is the name dialog, whose result comes back through continueFlow.
        mOrder.setPickupTime(pickupTime);
        mView.showNameDialog();
    }
}
