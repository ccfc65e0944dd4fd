/*
 * Keeps the checkout screen's running totals and turns the finished cart into a created order and,
 * where needed, a payment. Setters fill in the order, configs, balance and amounts, and the
 * promotion setters choose which lists the view shows. configurePoints wires a SeekBar so that
 * each move changes the kliks spent, the kliks discount and the total. endOrder validates the
 * order, fills the payment, creates the order and then fetches it again by id. It then either
 * creates a payment or shows a confirmation. attachView must run before any setter that touches
 * mView, and configurePoints must run before a reward promotion is selected, because that path
 * reads mSeekBar.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.net.Uri;
import android.widget.SeekBar;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.orders.CreateOrderUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderByIdUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.payments.CreatePaymentUsecase;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderBagConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.model.error.ErrorDTO;
import com.ixberio.klikinapp.mvp.views.CartPromotionsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.OrderCalculations;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartPromotionsPresenter extends BasePresenter {

    /**
     * These two paths are used in two places: getMasterpassPaymentOkUrl and
     * getMasterpassPaymentKoUrl build the return URLs from them, and showMasterpassEndPayment
     * matches an incoming Uri path against them by prefix.
     */
    private static final String PATH_MASTERPASS_PAYMENT_OK = "/masterpass/ok";
    private static final String PATH_MASTERPASS_PAYMENT_KO = "/masterpass/error";

    private final GetOrderSlotsUsecase mGetOrderSlotsUsecase;
    private final CreateOrderUsecase mCreateOrderUsecase;
    private final CreatePaymentUsecase mCreatePaymentUsecase;
    private final GetOrderByIdUsecase mGetOrderByIdUsecase;

    private Context mContext;

    private List<PromotionDTO> mGiftPromotions;
    private CartPromotionsView mView;

    /**
     * Copied from the payment and points configs by initializeKliksSeekBar; calculateSeekMaxValue
     * uses both to turn a percentage of the shopping amount into a klik count.
     */
    private long mMaxPercentWithKliks;
    private long mPointsToCurrency;

    /**
     * mUsedKliks tracks the SeekBar progress, while mUsedRewardKliks is the running sum of kliks
     * from selected reward promotions; both are taken off the balance in getRemainingKliks.
     */
    private long mUsedKliks;
    private long mKliksDiscount;
    private long mFinalDiscount;
    private long mDiscountAmount;
    private long mUsedRewardKliks;
    private long mTip;
    private long mSubtotal;
    private long mTotal;
    private OrderConfigDTO mOrderConfig;
    private PointsConfigDTO mPointsConfig;
    private PaymentConfigDTO mPaymentConfig;
    private PaymentDTO mPayment;
    private PaymentCardDTO mPaymentCard;
    private String mPaymentMethod;
    private OrderDTO mOrder;
    private BalanceDTO mBalance;
    private SeekBar mSeekBar;

    /**
     * Kept so that onPause can cancel the order and payment requests still in flight.
     */
    private Subscription mCreateOrderSubscription;
    private Subscription mCreatePaymentSubscription;

    @Inject
    public CartPromotionsPresenter(Context context, GetOrderSlotsUsecase getOrderSlotsUsecase,
                                   CreateOrderUsecase createOrderUsecase, CreatePaymentUsecase createPaymentUsecase,
                                   GetOrderByIdUsecase getOrderByIdUsecase) {
        mContext = context;
        mGetOrderSlotsUsecase = getOrderSlotsUsecase;
        mCreateOrderUsecase = createOrderUsecase;
        mCreatePaymentUsecase = createPaymentUsecase;
        mGetOrderByIdUsecase = getOrderByIdUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCreateOrderSubscription != null) {
            mCreateOrderSubscription.unsubscribe();
        }
        if (mCreatePaymentSubscription != null) {
            mCreatePaymentSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void attachView(View view) {
        // Any view that is not a CartPromotionsView fails here with a ClassCastException.
        mView = (CartPromotionsView) view;
    }

    /**
     * Reads mView, so attachView must come first; a null order is stored but leaves the view
     * untouched.
     */
    public void setOrder(OrderDTO order) {
        mOrder = order;
        if (mOrder != null) {
            mView.updateTotal(mOrder.getAmount(), mOrder.getCurrency());
            mView.enablePaymentMethod(mOrder.getPaymentMethod());
        }
    }

    public void setPayment(PaymentDTO payment) {
        mPayment = payment;
    }

    public void setOrderConfig(OrderConfigDTO orderConfig) {
        this.mOrderConfig = orderConfig;
    }

    public void setPaymentConfig(PaymentConfigDTO paymentConfig) {
        this.mPaymentConfig = paymentConfig;
    }

    public void setPointsConfig(PointsConfigDTO pointsConfig) {
        this.mPointsConfig = pointsConfig;
    }

    /**
     * Storing the balance also refreshes the remaining-kliks labels.
     */
    public void setBalance(BalanceDTO balance) {
        mBalance = balance;
        updateKliks();
    }

    public void setSubtotal(long subtotal) {
        mSubtotal = subtotal;
    }

    public void setTotal(long total) {
        mTotal = total;
    }

    public void setTip(long tip) {
        mTip = tip;
    }

    public void setFinalDiscount(long finalDiscount) {
        mFinalDiscount = finalDiscount;
    }

    public void setDiscountAmount(long discountAmount) {
        mDiscountAmount = discountAmount;
    }

    public void setPaymentMethod(String paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setPaymentCard(PaymentCardDTO paymentCard) {
        mPaymentCard = paymentCard;
    }

    /**
     * Reward promotions are only passed to the view and are not stored, unlike the gift list,
     * which validateOrder reads later.
     */
    public void setRewardPromotions(List<PromotionDTO> rewardPromotion) {
        if (rewardPromotion != null && !rewardPromotion.isEmpty()) {
            mView.showRewards(rewardPromotion);
        } else {
            mView.hideRewards();
        }
    }

    public void setGiftPromotions(List<PromotionDTO> giftPromotions) {
        mGiftPromotions = giftPromotions;
        if (mGiftPromotions != null && !mGiftPromotions.isEmpty()) {
            mView.showGifts(mGiftPromotions, mOrder);
        } else {
            mView.hideGifts();
        }
    }

    public void setRegularPromotions(List<PromotionDTO> regularPromotions) {
        if (regularPromotions != null && !regularPromotions.isEmpty()) {
            mView.showPromotions(regularPromotions);
        } else {
            mView.hidePromotions();
        }
    }

    /**
     * Each selected reward spends its kliks from the balance, so the slider's maximum is
     * recomputed. For example, a balance of 500 with a 200-klik reward leaves 300 kliks available
     * for the discount.
     */
    public void selectRewardPromotion(PromotionDTO promotion) {
        if (promotion != null && "REWARD".equals(promotion.getType())) {
            mOrder.addPromotionId(promotion.getId());
            mUsedRewardKliks = mUsedRewardKliks + promotion.getKliks();
            updateKliks();
            calculateSeekMaxValue();
        }
    }

    /**
     * Mirrors selectRewardPromotion by giving the reward's kliks back and recomputing the slider
     * maximum.
     */
    public void unselectRewardPromotion(PromotionDTO promotion) {
        if (promotion != null && "REWARD".equals(promotion.getType())) {
            mOrder.removePromotionId(promotion.getId());
            mUsedRewardKliks = mUsedRewardKliks - promotion.getKliks();
            updateKliks();
            calculateSeekMaxValue();
        }
    }

    /**
     * Only the regular and snack subtypes are added. Any other promotion passed in is removed from
     * the order instead, so a wrong subtype never stays selected.
     */
    public void selectRegularPromotion(PromotionDTO promotion) {
        if (promotion != null &&
                ("PROMOTION_REGULAR".equals(promotion.getSubtype()) || "PROMOTION_SNACK".equals(promotion.getSubtype()))) {
            mOrder.addPromotionId(promotion.getId());
        } else if (promotion != null) {
            mOrder.removePromotionId(promotion.getId());
        }
    }

    public void unselectRegularPromotion(PromotionDTO promotion) {
        if (promotion != null) {
            mOrder.removePromotionId(promotion.getId());
        }
    }

    /**
     * Only the order-gift subtype is added; any other subtype is removed.
     */
    public void selectGiftPromotion(PromotionDTO promotion) {
        if (promotion != null && "PROMOTION_ORDER_GIFT".equals(promotion.getSubtype())) {
            mOrder.addPromotionId(promotion.getId());
        } else if (promotion != null) {
            mOrder.removePromotionId(promotion.getId());
        }
    }

    public void unselectGiftPromotion(PromotionDTO promotion) {
        if (promotion != null) {
            mOrder.removePromotionId(promotion.getId());
        }
    }

    /**
     * This needs mOrderConfig, mPaymentConfig, mPointsConfig and mPayment to be set already. With
     * no balance or a zero balance, the kliks controls are hidden and the SeekBar is stored but
     * gets no listener.
     */
    public void configurePoints(SeekBar seekBar) {
        mSeekBar = seekBar;
        if (mBalance == null || mBalance.getPoints() <= 0) {
            mView.hideChangeKliksLayout();
        } else {
            mView.showKliks(getRemainingKliks());
            mView.showChangeKliksLayout();
            mView.updateKliksPrice(0, mOrderConfig.getCurrency());
            mView.updateKliksUsed(0);
            updateTotal();
            configureSeekBar(seekBar);
        }
    }

    private void configureSeekBar(SeekBar seekBar) {
        initializeKliksSeekBar();
        // Each progress change makes the progress the number of kliks used and converts it into a
        // discount. It then recomputes the total and the remaining kliks, so the total always
        // follows the slider.
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                        mUsedKliks = progress;
                        mKliksDiscount = OrderCalculations.calculatePointsDiscount(mUsedKliks, mPointsToCurrency);
                        mView.updateKliksPrice(mKliksDiscount, mOrderConfig.getCurrency());
                        mView.updateKliksUsed(mUsedKliks);
                        updateTotal();
                        updateKliks();
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                }
        );
    }


    /**
     * A non-positive maximum percent hides the kliks controls. Otherwise the slider is reset to
     * zero with no discount before the first total is shown.
     */
    private void initializeKliksSeekBar() {
        mMaxPercentWithKliks = mPaymentConfig.getMaxPercentWithKliks();
        if (mMaxPercentWithKliks > 0) {
            mPointsToCurrency = mPointsConfig.getPointsToCurrency();
            calculateSeekMaxValue();
            mSeekBar.setProgress(0);
            mKliksDiscount = 0;
            mUsedKliks = 0;
            mView.updateKliksPrice(0, mPayment.getCurrency());
            mView.updateKliksUsed(0);
            updateTotal();
        } else {
            mView.hideChangeKliksLayout();
        }
    }

    private void calculateSeekMaxValue() {
        int progress = mSeekBar.getProgress();
        // Allows at most the configured percent of the total without the tip, scaled by 100 and
        // divided by the points-to-currency rate. For example, 50 percent of (2000 - 200) gives
        // 900, times 100 is 90000, and divided by 10 that is 9000 kliks.
        double maxKliks = (double) mMaxPercentWithKliks / 100 * (mTotal - mTip) * 100 / (double) mPointsToCurrency;
        // This cap uses the balance minus the reward kliks and leaves out the slider's own kliks,
        // so moving the slider does not shrink its own maximum.
        maxKliks = Math.min(maxKliks, (double) getRemainingKliksForDiscount());
        double calculatePriceWithDiscount = OrderCalculations.calculateDiscount(mSubtotal, mFinalDiscount);
        // Caps the maximum at the subtotal minus the value returned by
        // OrderCalculations.calculateDiscount.
        maxKliks = Math.min(maxKliks, mSubtotal - calculatePriceWithDiscount);
        // The maximum is floored to a whole number of kliks. The earlier progress is then applied
        // again, and the SeekBar clamps it if the new maximum is lower.
        mSeekBar.setMax(BigDecimal.valueOf(maxKliks).setScale(0, RoundingMode.FLOOR).intValue());
        mSeekBar.setProgress(progress);
        // The negated comparison also hides the controls when maxKliks is NaN, which happens when
        // both the numerator and the rate are zero.
        if (!(maxKliks > 0)) {
            mView.hideChangeKliksLayout();
        }
        updateTotal();
    }

    /**
     * When kliks cannot be used, the klik state is reset to zero. Otherwise the full balance is
     * shown and the slider maximum is recomputed.
     */
    private void checkKliks() {
        if (mPaymentConfig == null || mPaymentConfig.getMaxPercentWithKliks() <= 0 ||
                mBalance == null || mBalance.getPoints() <= 0) {
            mMaxPercentWithKliks = 0;
            mUsedKliks = 0;
            mKliksDiscount = 0;
        } else {
            mView.showKliks(mBalance.getPoints());
            mView.updateKliksPrice(0, mOrderConfig.getCurrency());
            mView.updateKliksUsed(0);
            calculateSeekMaxValue();
        }
    }

    private void updateTotal() {
        // For example, a subtotal of 1000, delivery of 200, bags of 50 and a tip of 100, less 150
        // in kliks and 100 in discount, gives 1100. The order amount then gets 1000, which is the
        // total without the tip.
        mTotal = (mSubtotal + mOrder.getDeliveryPrice()) + OrderBagConfigDTO.getShoppingBagsAmount(mOrder, mOrderConfig, mSubtotal) + mTip - mKliksDiscount - mDiscountAmount;
        long shoppingAmount = mTotal - mTip;
        mOrder.setAmount(shoppingAmount);
        mOrder.setKliks(mUsedKliks);
        mView.updateTotal(mTotal, mOrderConfig.getCurrency());
    }

    private void updateKliks() {
        if (mBalance != null) {
            mView.showKliks(getRemainingKliks());
            mView.showRemainingKliks(getRemainingKliks());
        }
    }

    /**
     * Subtracts both the kliks on the slider and the kliks spent on rewards from the balance; a
     * missing balance counts as zero.
     */
    public long getRemainingKliks() {
        long balance = mBalance != null ? mBalance.getPoints() : 0;
        return balance - mUsedKliks - mUsedRewardKliks;
    }

    /**
     * Unlike getRemainingKliks, this leaves out the slider's kliks, because it is used as an upper
     * bound for the slider itself.
     */
    private long getRemainingKliksForDiscount() {
        long balance = mBalance != null ? mBalance.getPoints() : 0;
        return balance - mUsedRewardKliks;
    }

    /**
     * Needs mPayment to be set. The pay button is disabled before the request, and each failure
     * path in createOrder and createPayment enables it again.
     */
    public void endOrder() {
        if (!validateOrder()) return;

        mView.disablePayButton();
        mPayment.setAmount(Math.round(mTotal));
        mPayment.setTip(Math.round(mTip));
        mPayment.setPercent(100);
        mPayment.setPayForShares(1);
        mPayment.setDate(new Date());
        mPayment.setKliks(mUsedKliks);
        mPayment.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        mPayment.setCustomer(mOrder.getCustomer());
        mPayment.setMethod(mPaymentMethod);
        // A card id is sent only for APP payments, and it is null when no card was chosen.
        if ("APP".equals(mPayment.getMethod())) {
            mPayment.setCardId(mPaymentCard != null ? mPaymentCard.getId() : null);
        }
        // MASTERPASS payments carry app-scheme return URLs, which showMasterpassEndPayment later
        // matches.
        if ("MASTERPASS".equals(mPayment.getMethod())) {
            mPayment.setOkUrl(getMasterpassPaymentOkUrl());
            mPayment.setKoUrl(getMasterpassPaymentKoUrl());
        }
        createOrder();
    }

    /**
     * Called again after the user picks a new slot from the pickup dialog, so the order is
     * submitted again with the new time.
     */
    public void setPickupTime(Date pickupTime) {
        mOrder.setPickupTime(pickupTime);
        createOrder();
    }

    /**
     * Paths that match neither prefix are ignored.
     */
    public void showMasterpassEndPayment(Uri data) {
        if (data.getPath().startsWith(PATH_MASTERPASS_PAYMENT_OK)) {
            mView.showMasterpassPaymentConfirmed();
        } else if (data.getPath().startsWith(PATH_MASTERPASS_PAYMENT_KO)) {
            mView.showMasterpassPaymentCancelled();
        }
    }

    private boolean validateOrder() {
        if (!checkMinimumPrice()) {
            mView.showMinimumPriceDialog(mOrderConfig.getMinAmountDelivery(mOrder.getDeliveryArea()),
                    mOrderConfig.getCurrency());
            return false;
        }

        // Each selected promotion id that belongs to the gift list is checked against that gift's
        // minimum order amount. The comparison uses mTotal, which includes the tip.
        if (mOrder.getPromotionIds() != null && !mOrder.getPromotionIds().isEmpty() && mGiftPromotions != null) {
            for (String promotionId : mOrder.getPromotionIds()) {
                PromotionDTO overAmountPromotion = Stream.of(mGiftPromotions).filter(promotionDTO -> promotionDTO.getId().equals(promotionId)).findFirst().orElse(null);
                if (overAmountPromotion != null && overAmountPromotion.getMinOrderGiftAmount() > mTotal) {
                    mView.showErrorDialog(R.string.error_order_promotion_amount);
                    return false;
                }
            }

        }

        return true;
    }

    /**
     * Only DELIVERY orders have a minimum. For example, a subtotal of 1500, a discount of 300 and
     * a minimum of 1500 give 1200, so the check fails.
     */
    private boolean checkMinimumPrice() {
        if (mOrder.getDelivery().equals("DELIVERY")) {
            int minAmountDelivery = mOrderConfig.getMinAmountDelivery(mOrder.getDeliveryArea());
            if ((mSubtotal - mDiscountAmount) < minAmountDelivery) {
                return false;
            }
        }
        return true;
    }

    private void createOrder() {
        mView.showProgress();
        // An order with a zero subtotal is forced to CASH on the presenter, the payment and the
        // order, so it skips the payment step below.
        if (mOrder.getSubtotal() == 0) {
            mPaymentMethod = "CASH";
            mPayment.setMethod("CASH");
            mOrder.setPaymentMethod(mPaymentMethod);
        }

        // The order is created and then fetched by its returned id, so the server's version of the
        // order replaces mOrder on the main thread.
        mCreateOrderSubscription = mCreateOrderUsecase.execute(mOrder)
                .flatMap(orderDTO -> mGetOrderByIdUsecase.execute(orderDTO.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                        order -> {
                            mOrder = order;
                            mPayment.setOrderId(mOrder.getId());
                            // Only a positive subtotal paid by APP or MASTERPASS goes on to
                            // createPayment; any other case confirms straight away with an empty
                            // payment id.
                            if (mOrder.getSubtotal() > 0 && (mPaymentMethod.equals("APP") || mPaymentMethod.equals("MASTERPASS"))) {
                                createPayment();
                            } else {
                                mView.showPaymentConfirmation("", mOrder, mOrderConfig);
                            }
                        },
                        e -> {
                            // An HTTP error body is parsed as an ErrorDTO. A SLOT_ERROR cause
                            // starts a fresh slot lookup, and every other case, including an
                            // exception thrown while parsing, re-enables paying and shows a
                            // generic error.
                            try {
                                if (e != null && HttpException.class.isAssignableFrom(e.getClass())) {
                                    HttpException exception = (HttpException) e;
                                    Gson gson = new Gson();
                                    ErrorDTO error = gson.fromJson(exception.response().errorBody().string(), ErrorDTO.class);
                                    if (error != null && error.getCauses().contains("SLOT_ERROR")) {
                                        mGetOrderSlotsUsecase.execute(mOrder.getCommerceId(), mOrder.getDelivery())
                                                .subscribe(slots -> {
                                                    // No available slot shows a plain message. Otherwise
                                                    // the dialog offers the pickup picker, whose choice
                                                    // comes back through setPickupTime.
                                                    if (!slots.isAvailable() || SlotTimeValueDTO.getFromOrderSlots(slots).isEmpty()) {
                                                        mView.enablePayButton();
                                                        mView.hideProgress();
                                                        mView.showErrorDialog(R.string.no_available_slots_title, R.string.no_available_slots_message);
                                                    } else {
                                                        mView.enablePayButton();
                                                        mView.hideProgress();
                                                        mView.showErrorDialog(R.string.unavailable_slot_title, R.string.unavailable_slot_message, (dialogInterface, i) ->
                                                                mView.showPickupDialog(slots, mOrderConfig.getTimezone(), mOrder.getDelivery()));
                                                    }
                                                }, slotsError -> {
                                                    mView.enablePayButton();
                                                    mView.hideProgress();
                                                    mView.showErrorDialog(null);
                                                });
                                    } else {
                                        mView.enablePayButton();
                                        mView.hideProgress();
                                        mView.showErrorDialog(null);
                                    }
                                } else {
                                    mView.enablePayButton();
                                    mView.hideProgress();
                                    mView.showErrorDialog(null);
                                }
                            } catch (Exception exception) {
                                mView.enablePayButton();
                                mView.hideProgress();
                                mView.showErrorDialog(null);
                            }
                        }
                );
    }

    /**
     * A PAID status confirms at once. An unpaid positive APP or MASTERPASS payment copies the
     * server's id and URLs into mPayment for the payment screen. Anything else is confirmed.
     */
    private void createPayment() {
        mCreatePaymentSubscription = mCreatePaymentUsecase.execute(mPayment)
                .subscribe(
                        payment -> {
                            mView.hideProgress();
                            mView.enablePayButton();

                            if ("PAID".equals(payment.getStatus())) {
                                mView.showPaymentConfirmation(payment.getId(), mOrder, mOrderConfig);
                            } else if (mPayment.getAmount() > 0 && (mPaymentMethod.equals("APP") || mPaymentMethod.equals("MASTERPASS"))) {
                                mPayment.setId(payment.getId());
                                mPayment.setHppUrl(payment.getHppUrl());
                                mPayment.setWebViewUrl(payment.getWebViewUrl());
                                mPayment.setMethod(mPaymentMethod);
                                mPayment.setOkUrl(payment.getOkUrl());
                                mPayment.setKoUrl(payment.getKoUrl());
                                mView.showPaymentScreen(mPayment, mOrder, mOrderConfig);
                            } else {
                                mView.showPaymentConfirmation(payment.getId(), mOrder, mOrderConfig);
                            }
                        },
                        e -> {
                            mView.enablePayButton();
                            mView.hideProgress();
                            mView.showErrorDialog("");
                        }
                );
    }

    /**
     * With a context, this builds the payment scheme followed by "://payments/masterpass/ok";
     * without a context it returns null.
     */
    private String getMasterpassPaymentOkUrl() {
        return mContext != null ? mContext.getString(R.string.payment_scheme) + "://payments" + PATH_MASTERPASS_PAYMENT_OK : null;
    }

    private String getMasterpassPaymentKoUrl() {
        return mContext != null ? mContext.getString(R.string.payment_scheme) + "://payments" + PATH_MASTERPASS_PAYMENT_KO : null;
    }
}
