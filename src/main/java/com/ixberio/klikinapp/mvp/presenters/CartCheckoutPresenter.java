/*
 * Drives the cart checkout screen: it holds one order's payment, configuration and discount state
 * and pushes derived amounts to a CartCheckoutView. The caller attaches the view, then calls
 * setOrderConfig, setOrder and setPayment in that order, since setOrder reads the order config and
 * setPayment returns early without an order. initConfig comes after setPayment, because its four
 * requests all use the payment's commerce id. Discount candidates are built once in setPayment and
 * shown by the view, which reports choices back through selectDiscount and unSelectDiscount. Every
 * change funnels into updateTotal, which recomputes delivery, bags, tip and total and writes them
 * into the order that continueOrderFlow hands to the promotions screen.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.ResultCallback;
import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;
import com.ixberio.klikinapp.domain.promotions.CheckDiscountCodesAvailabilityUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionDiscountsUsecase;
import com.ixberio.klikinapp.domain.promotions.VerifyDiscountCodeUsecase;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.constants.CurrencyConverter;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderBagConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderDiscountDTO;
import com.ixberio.klikinapp.model.entities.OrderMinAmountDiscountDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.error.ErrorDTO;
import com.ixberio.klikinapp.mvp.views.CartCheckoutView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.OrderCalculations;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscription;

/**
 * Nearly every method calls mView without a null check, so attachView must run before any other
 * call; only the discount-code availability callback guards against a missing view.
 */
public class CartCheckoutPresenter extends BasePresenter {

    private Context mContext;
    private CartCheckoutView mView;

    /**
     * Order being checked out. updateTotal writes its delivery price and amount, and
     * selectDiscount and unSelectDiscount write its discount markers.
     */
    private OrderDTO mOrder;
    /**
     * Source of the subtotal (its amount) and of the commerce id used by every config request.
     */
    private PaymentDTO mPayment;
    /**
     * Read without null checks by setOrder, setPayment, updateTotal and the discount builders, so
     * it must be set before them.
     */
    private OrderConfigDTO mOrderConfig;
    private PaymentConfigDTO mPaymentConfig;
    private PointsConfigDTO mPointsConfig;
    private BalanceDTO mBalance;
    /**
     * Stays null until updatePaymentMethod receives a card; before that, views are given a null
     * card.
     */
    private PaymentCardDTO mSelectedPaymentCard;

    private final GetPaymentConfigUsecase mGetPaymentConfigUsecase;
    private final GetPointsConfigUsecase mGetPointsConfigUsecase;
    private final GetBalanceUseCase mGetBalanceUsecase;
    private final CheckDiscountCodesAvailabilityUsecase mCheckDiscountCodesAvailabilityUsecase;
    private final VerifyDiscountCodeUsecase mVerifyDiscountCodeUsecase;
    private final GetOrderPromotionDiscountsUsecase mGetOrderPromotionDiscountsUsecase;
    private GetPaymentCardsUsecase mGetPaymentCardsUsecase;
    /**
     * Subscriptions are kept so that onPause can cancel them.
     */
    private Subscription mGetPaymentConfigSubscription;
    private Subscription mGetPointsConfigSubscription;
    private Subscription mGetBalanceSubscription;
    private Subscription mCheckDiscountCodesAvailabilitySubscription;
    private Subscription mVerifyDiscountCodeSubscription;

    /**
     * Only mSubtotal has an explicit initializer, but all three longs start at 0 as Java fields.
     * mTotal includes the tip, while the amount stored on the order does not.
     */
    private long mTotal, mTip, mSubtotal = 0;
    /**
     * mDiscountAmount is the percentage part computed from the subtotal plus
     * mSelectedAmountDiscount. Only one discount is active at a time, because selectDiscount
     * clears both parts before setting either.
     */
    private long mDiscountAmount, mSelectedPercentageDiscount, mSelectedAmountDiscount = 0;
    /**
     * Codes verified in this session. verifyDiscountCode compares a newly entered code against
     * this list to reject a code that was already added.
     */
    private List<CodeDiscountDTO> mCodeDiscounts;
    private PromotionDTO mFirstOrderPromotion;
    /**
     * Last result of the promotion-discounts request. Its total amount becomes an N_X_M_DISCOUNT
     * candidate.
     */
    private OrderPromotionDiscountsDTO mOrderPromotionDiscounts;
    private List<PromotionDTO> mDiscountPromotions;
    private List<PromotionDTO> mGiftPromotions;
    private List<PromotionDTO> mRewardPromotions;
    private List<PromotionDTO> mRegularPromotions;
    private List<PromotionDTO> mNxMPromotions;
    /**
     * Payment method string such as "APP". checkTips calls equals on it, so it must already be set
     * when the payment config arrives.
     */
    private String mSelectedPaymentMethod;
    /**
     * True only when the order's delivery type is "DELIVERY". It decides whether updateTotal
     * charges a delivery fee.
     */
    private boolean mHasDelivery;

    /**
     * Only stores the injected dependencies. No view exists yet, so nothing is shown here.
     */
    @Inject
    public CartCheckoutPresenter(Context appContext,
                                 GetPaymentConfigUsecase getPaymentConfigUsecase,
                                 GetPointsConfigUsecase getPointsConfigUsecase,
                                 GetBalanceUseCase getBalanceUseCase,
                                 CheckDiscountCodesAvailabilityUsecase checkDiscountCodesAvailabilityUsecase,
                                 VerifyDiscountCodeUsecase verifyDiscountCodeUsecase,
                                 GetOrderPromotionDiscountsUsecase getOrderPromotionDiscountsUsecase,
                                 GetPaymentCardsUsecase getPaymentCardsUsecase) {
        mContext = appContext;
        mGetPaymentConfigUsecase = getPaymentConfigUsecase;
        mGetPointsConfigUsecase = getPointsConfigUsecase;
        mGetBalanceUsecase = getBalanceUseCase;
        mCheckDiscountCodesAvailabilityUsecase = checkDiscountCodesAvailabilityUsecase;
        mVerifyDiscountCodeUsecase = verifyDiscountCodeUsecase;
        mGetOrderPromotionDiscountsUsecase = getOrderPromotionDiscountsUsecase;
        mGetPaymentCardsUsecase = getPaymentCardsUsecase;
    }

    /* Lifecycle */

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException if the view is not a CartCheckoutView.
        mView = (CartCheckoutView) view;
    }

    /**
     * Cancels the five stored requests so their callbacks stop reaching the view while paused. The
     * promotion-discounts and payment-cards requests keep no Subscription, so they are not
     * cancelled here.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mGetPaymentConfigSubscription != null) {
            mGetPaymentConfigSubscription.unsubscribe();
        }
        if (mGetPointsConfigSubscription != null) {
            mGetPointsConfigSubscription.unsubscribe();
        }
        if (mGetBalanceSubscription != null) {
            mGetBalanceSubscription.unsubscribe();
        }
        if (mVerifyDiscountCodeSubscription != null) {
            mVerifyDiscountCodeSubscription.unsubscribe();
        }
        if (mCheckDiscountCodesAvailabilitySubscription != null) {
            mCheckDiscountCodesAvailabilitySubscription.unsubscribe();
        }
    }

    /**
     * Clears any spinner left by a request that was cancelled in onPause, since such a request
     * never reaches the hideProgress in its own callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();

        mView.hideProgress();
    }

    /* Logic */

    public void initConfig() {
        // Starts four independent requests whose results may arrive in any order. Only the payment
        // config drives the UI immediately; points config and balance are just stored for
        // continueOrderFlow.
        getPaymentsConfig();
        getPointsConfig();
        getBalance();
        getDiscountCodesConfig();
    }

    /**
     * The progress indicator stays up until this request either succeeds or fails.
     */
    private void getPaymentsConfig() {
        mView.showProgress();
        mGetPaymentConfigSubscription = mGetPaymentConfigUsecase
                .execute(mPayment.getCommerceId())
                .subscribe(paymentConfig -> {
                    mView.hideProgress();

                    mPaymentConfig = paymentConfig;

                    // Tip visibility depends on both the payment config and the selected method,
                    // so it is re-evaluated once the config arrives. After that, the method
                    // options are offered with animation.
                    checkTips();

                    getPaymentMethodOptions(true);
                }, e -> mView.hideProgress());
    }

    /**
     * On error the failure is swallowed, and mPointsConfig stays null when it is handed to the
     * promotions screen.
     */
    private void getPointsConfig() {
        mGetPointsConfigSubscription = mGetPointsConfigUsecase
                .execute(mPayment.getCommerceId())
                .subscribe(pointsConfig -> mPointsConfig = pointsConfig, e -> { });
    }

    /**
     * Fetches the balance for the session customer at this commerce. As with points, an error
     * leaves the field null.
     */
    private void getBalance() {
        mGetBalanceSubscription = mGetBalanceUsecase
                .executeByCommerce(mPayment.getCommerceId(), IxberioSession.getInstance().getCustomer().getId())
                .subscribe(balance -> mBalance = balance, e -> { });
    }

    /**
     * Shows or hides discount-code entry depending on whether the commerce has codes enabled.
     */
    private void getDiscountCodesConfig() {
        mCheckDiscountCodesAvailabilitySubscription = mCheckDiscountCodesAvailabilityUsecase
                .execute(mPayment.getCommerceId())
                .subscribe(enabled -> {
                    // This is the only callback that checks the view, so a result arriving with no
                    // view attached is simply dropped.
                    if (mView != null) {
                        if (enabled) {
                            mView.enableDiscountCodes();
                        } else {
                            mView.disableDiscountCodes();
                        }
                    }
                });
    }

    public void setOrderConfig(OrderConfigDTO orderConfig) {
        mOrderConfig = orderConfig;
    }

    /**
     * Only the discount and NxM lists take part in building candidates, and setDiscounts reads
     * them only during setPayment. Gift, reward and regular lists are merely passed on by
     * continueOrderFlow.
     */
    public void setDiscountPromotions(List<PromotionDTO> discountPromotions) {
        mDiscountPromotions = discountPromotions;
    }

    public void setGiftPromotions(List<PromotionDTO> giftPromotions) {
        mGiftPromotions = giftPromotions;
    }

    public void setRewardPromotions(List<PromotionDTO> rewardPromotions) {
        mRewardPromotions = rewardPromotions;
    }

    public void setRegularPromotions(List<PromotionDTO> promotions) {
        mRegularPromotions = promotions;
    }

    public void setNxMPromotions(List<PromotionDTO> promotions) {
        mNxMPromotions = promotions;
    }

    public void setFirstOrderPromotion(PromotionDTO firstOrderPromotion) {
        mFirstOrderPromotion = firstOrderPromotion;
    }

    /**
     * Builds candidates in a fixed order: first order, daily, minimum amount, then discount
     * promotions. Each builder returns null when its percentage or amount is out of range, and
     * null results are skipped. Amounts use mSubtotal, so setPayment assigns it before calling
     * this.
     */
    private void setDiscounts() {
        List<OrderDiscountDTO> discounts = new ArrayList<>();
        // First order discount
        if (mFirstOrderPromotion != null) {
            OrderDiscountDTO discount = getFirstOrderDiscount(mFirstOrderPromotion);
            if (discount != null) {
                discounts.add(discount);
            }
        }

        // Daily discount
        OrderDiscountDTO dailyDiscount = getDailyDiscount();
        if (dailyDiscount != null) {
            discounts.add(dailyDiscount);
        }

        // Minimum amount discount
        OrderDiscountDTO minAmountDiscount = getMinAmountDiscount(mOrderConfig);
        if (minAmountDiscount != null) {
            discounts.add(minAmountDiscount);
        }

        // Discount promotions
        if (mDiscountPromotions != null && !mDiscountPromotions.isEmpty()) {
            for (PromotionDTO promotion : mDiscountPromotions) {
                OrderDiscountDTO discount = getPromotionOrderDiscount(promotion);
                if (discount != null) {
                    discounts.add(discount);
                }
            }
        }

        // NxM promotion
        if (mNxMPromotions != null && !mNxMPromotions.isEmpty()) {
            // NxM entries carry zero percentage and zero amount. They go to the view straight from
            // this loop, so they appear before the entries collected in the list.
            for (PromotionDTO promotion : mNxMPromotions) {
                OrderDiscountDTO discount = new OrderDiscountDTO(
                        OrderDiscountDTO.Type.N_X_M_DISCOUNT, 0, 0, 0, 0, promotion.getTitle(),
                        promotion.getDescription(), mOrderConfig.getCurrency(), mOrderConfig.getCurrency(),
                        Collections.singletonList(promotion.getId()), null, false, false);
                mView.addDiscount(discount);
            }
        }

        // Add discounts
        if (!discounts.isEmpty()) {
            // Candidates are handed to the view in list order. Nothing is removed here, so the
            // view decides how entries accumulate.
            Stream.of(discounts).forEach(discount -> mView.addDiscount(discount));
        }
    }

    /**
     * Accepts only percentages from 1 to 100. The amount is precomputed from the current subtotal,
     * and -1 fills the slot where promotion discounts put their maximum amount.
     */
    private OrderDiscountDTO getFirstOrderDiscount(PromotionDTO promotion) {
        if (promotion != null) {
            int firstOrderDiscount = promotion.getOrderFirstDiscount();
            // A zero, negative or above-100 value yields no candidate at all rather than a clamped
            // one.
            if (firstOrderDiscount > 0 && firstOrderDiscount <= 100) {
                Currency currency = new Currency(mOrderConfig.getCurrency());
                return new OrderDiscountDTO(
                        OrderDiscountDTO.Type.FIRST_ORDER_DISCOUNT,
                        firstOrderDiscount,
                        OrderCalculations.calculateDiscount(mSubtotal, firstOrderDiscount),
                        -1,
                        0,
                        null,
                        mContext.getString(R.string.cart_first_order_discount, firstOrderDiscount),
                        currency.getLocaleValue(mContext),
                        mOrderConfig.getCurrency(),
                        promotion.getId(),
                        null,
                        false,
                        true);
            }
        }
        return null;
    }

    /**
     * Only promotions with type "PROMOTION" and subtype "PROMOTION_ORDER_DISCOUNT" qualify. A
     * missing maximum amount is passed as -1L, and getOrderDiscount must be non-null once the type
     * check passes.
     */
    private OrderDiscountDTO getPromotionOrderDiscount(PromotionDTO discountPromotion) {
        if (discountPromotion != null) {
            // Validate promotion type
            if (!"PROMOTION".equals(discountPromotion.getType())
                    || !"PROMOTION_ORDER_DISCOUNT".equals(discountPromotion.getSubtype())) {
                return null;
            }
            // Validate percentage
            long percentage = discountPromotion.getOrderDiscount().getPercentage();
            // For example, a percentage of 0 or 150 returns null, while 15 builds a candidate.
            if (percentage > 0 && percentage <= 100) {
                Currency currency = new Currency(mOrderConfig.getCurrency());
                return new OrderDiscountDTO(
                        OrderDiscountDTO.Type.PROMOTION_ORDER_DISCOUNT,
                        percentage,
                        OrderCalculations.calculateDiscount(mSubtotal, percentage),
                        discountPromotion.getOrderDiscount().getMaxAmount() != null
                                ? discountPromotion.getOrderDiscount().getMaxAmount().longValue() : -1L,
                        0,
                        null,
                        discountPromotion.getDescription(),
                        currency.getLocaleValue(mContext),
                        mOrderConfig.getCurrency(),
                        discountPromotion.getId(),
                        null,
                        false,
                        true);
            }
        }
        return null;
    }

    /**
     * Looks up the day-of-week percentage from the order config.
     */
    private OrderDiscountDTO getDailyDiscount() {
        Calendar calendar = Calendar.getInstance();
        // The pickup day is used when a pickup time is set; otherwise today's date from the
        // default calendar is used.
        if (mOrder.getPickupTime() != null) {
            calendar.setTime(mOrder.getPickupTime());
        }
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and that value is passed
        // unchanged to getDiscountByDay.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        int dailyDiscount = mOrderConfig.getDailyDiscounts().getDiscountByDay(day);
        if (dailyDiscount > 0 && dailyDiscount <= 100) {
            Currency currency = new Currency(mOrderConfig.getCurrency());
            return new OrderDiscountDTO(
                    OrderDiscountDTO.Type.DAILY_DISCOUNT,
                    dailyDiscount,
                    OrderCalculations.calculateDiscount(mSubtotal, dailyDiscount),
                    -1,
                    0,
                    null,
                    mContext.getString(R.string.cart_daily_discount, dailyDiscount),
                    currency.getLocaleValue(mContext),
                    mOrderConfig.getCurrency(),
                    (String) null,
                    null,
                    false,
                    true);
        }
        return null;
    }

    /**
     * Requires a positive minimum amount and a rate from 1 to 100. The last constructor argument
     * records whether the current subtotal already reaches the minimum.
     */
    private OrderDiscountDTO getMinAmountDiscount(OrderConfigDTO orderConfig) {
        if (orderConfig != null && orderConfig.getMinAmountDiscount() != null) {
            OrderMinAmountDiscountDTO discount = orderConfig.getMinAmountDiscount();
            int minAmount = discount.getAmount();
            int discountRate = discount.getDiscountRate();
            // For example, with a minimum of 2000 and a subtotal of 1500, the candidate is still
            // built but is flagged with false.
            if (minAmount > 0 && discountRate > 0 && discountRate <= 100) {
                Currency currency = new Currency(mOrderConfig.getCurrency());
                return new OrderDiscountDTO(
                        OrderDiscountDTO.Type.MIN_AMOUNT_DISCOUNT,
                        discountRate,
                        OrderCalculations.calculateDiscount(mSubtotal,
                                discount.getDiscountRate()),
                        -1,
                        minAmount,
                        null,
                        mContext.getString(R.string.cart_min_amount_percentage_discount, discountRate,
                                Currency.format(mOrderConfig.getCurrency(), minAmount)),
                        currency.getLocaleValue(mContext),
                        mOrderConfig.getCurrency(),
                        (String) null,
                        null,
                        false,
                        mSubtotal >= minAmount);
            }
        }
        return null;
    }

    /**
     * Without an order the call is ignored and mPayment stays unset, which would leave initConfig
     * with no commerce id. The subtotal is taken from the payment amount before discounts are
     * built, because every builder reads mSubtotal.
     */
    public void setPayment(PaymentDTO payment) {
        if (mOrder == null) {
            return;
        }
        mPayment = payment;
        mSubtotal = mPayment.getAmount();
        mView.updateSubtotal(mSubtotal, mOrderConfig.getCurrency());
        // Candidates must exist before the first total is shown. At this point mDiscountAmount is
        // still whatever the last selection left it at, which is 0 initially.
        setDiscounts();
        updateTotal();
    }

    /**
     * The order is stored, but all further setup runs only when its delivery type is non-null.
     * With a null delivery type, no payment method is chosen and no promotions are fetched.
     */
    public void setOrder(OrderDTO order) {
        mOrder = order;
        if (mOrder != null && mOrder.getDelivery() != null) {
            // Any value other than "DELIVERY" counts as no delivery, so the fee row is hidden
            // immediately and updateTotal charges no fee.
            if (mOrder.getDelivery().equals("DELIVERY")) {
                mHasDelivery = true;
            } else {
                mHasDelivery = false;
                mView.hideDeliveryFees();
            }
            // Requests server-side promotion discounts for this order. They are added to the view
            // asynchronously, after the payment method is fixed.
            mView.setOrderComments(mOrder.getObservations());
            setPaymentMethod();
            getOrderPromotionDiscounts(mOrder);
        }
    }

    public OrderDTO getOrder() {
        return mOrder;
    }

    /**
     * Picks the method in priority order: a single allowed method is used without offering a
     * choice; otherwise "APP" is used when app payment is available; otherwise the first allowed
     * method is chosen. With no allowed methods and no app payment, the method is left as it was.
     */
    private void setPaymentMethod() {
        // Determine the allowed payment methods for the given delivery type
        List<String> allowedPaymentMethods = mOrderConfig.getAllowedPaymentMethods(mOrder.getDelivery());
        // If there is only one payment method available, use it without offering a choice
        if (allowedPaymentMethods != null && allowedPaymentMethods.size() == 1) {
            mSelectedPaymentMethod = allowedPaymentMethods.get(0);
            mView.showPaymentMethod(false);
        // If App payments are available for the current delivery type, set that payment method as the default selection
        } else if (mOrderConfig.isAppPaymentAvailable(mOrder.getDelivery())) {
            mSelectedPaymentMethod = "APP";
            mView.showPaymentMethod(true);
            mView.setPaymentMethod(mSelectedPaymentMethod, mSelectedPaymentCard);
        // If none of the above, but there are payment methods available, just choose the first one in the list
        } else if (allowedPaymentMethods != null && allowedPaymentMethods.size() > 0) {
            mSelectedPaymentMethod = allowedPaymentMethods.get(0);
            mView.showPaymentMethod(true);
            mView.setPaymentMethod(mSelectedPaymentMethod, mSelectedPaymentCard);
        }
        // The chosen method, which may be null, is always copied onto the order.
        mOrder.setPaymentMethod(mSelectedPaymentMethod);
    }

    /**
     * Keeps the presenter, payment and order in step with the user's choice. The tip is then
     * re-evaluated, since switching away from "APP" hides it and resets it to zero before the
     * total is recomputed.
     */
    public void updatePaymentMethod(String selectedPaymentMethod, PaymentCardDTO selectedPaymentCard) {
        mSelectedPaymentMethod = selectedPaymentMethod;
        mSelectedPaymentCard = selectedPaymentCard;
        mPayment.setMethod(mSelectedPaymentMethod);
        mOrder.setPaymentMethod(mSelectedPaymentMethod);

        mView.setPaymentMethod(mSelectedPaymentMethod, mSelectedPaymentCard);

        checkTips();
        updateTotal();
    }

    /**
     * The tip field is shown only when the payment config accepts tips and the method is "APP". In
     * every other case, including before the config has loaded, the tip is zeroed so it drops out
     * of the total.
     */
    private void checkTips() {
        if (mPaymentConfig != null && mPaymentConfig.isAcceptTip() && mSelectedPaymentMethod.equals("APP")) {
            Currency currency = new Currency(mPaymentConfig.getCurrency());
            mView.showTipLayout(currency.getLocaleValue(mContext));
        } else {
            mView.hideTipLayout();
            mTip = 0;
            mView.updateTipPrice(0, mOrderConfig.getCurrency());
        }
    }

    /**
     * Seeds the tip from the field's current text and then tracks later edits. The order config
     * must already be set because every update reads its currency.
     */
    public void setTipView(EditText editText) {
        mTip = 0;
        try {
            // Strips both separators and reads the digits as one whole number, so "12.34" gives
            // 1234. Empty or non-numeric text throws, which clears the field and leaves the tip at
            // 0.
            mTip = Long.valueOf(editText.getText().toString().replace(",","").replace(".",""));
        } catch (Exception e) {
            editText.setText("");
        }
        // Recomputes the tip and the total after every edit. Calling setText inside this watcher
        // triggers it again with the trimmed text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editText.getText().toString();
                // Treats whichever of comma or period appears later as the decimal separator. A
                // separator at index 0 is not trimmed.
                Integer decimalPointIndex = Math.max(text.indexOf(","), text.indexOf("."));
                // Keep at most two decimal digits
                if (decimalPointIndex > 0 && text.length() - decimalPointIndex > 0 && (text.length() - decimalPointIndex - 1) > 2) {
                    // For example, "12,345" has index 2 and three digits after it, so the text is
                    // cut to "12,34" and the cursor is moved to the end.
                    editText.setText(text.substring(0, decimalPointIndex +3));
                    editText.setSelection(editText.getText().length());
                }
                if (text.isEmpty()) {
                    mTip = 0;
                } else {
                    try {
                        // Reads the possibly trimmed text with a comma turned into a period.
                        // divide keeps the typed value's scale, and setScale(0) then rounds half
                        // up to a whole number. An unparsable value resets the tip and clears the
                        // field.
                        mTip = BigDecimal.valueOf(Double.valueOf(editText.getText().toString().replace(",", ".")))
                                .divide(CurrencyConverter.DEFAULT_BIG_DECIMAL, RoundingMode.HALF_UP)
                                .setScale(0, RoundingMode.HALF_UP)
                                .longValue();
                    } catch (Exception e) {
                        mTip = 0;
                        editText.setText("");
                    }
                }
                mView.updateTipPrice(mTip, mOrderConfig.getCurrency());
                updateTotal();
            }
        });
        mView.updateTipPrice(mTip, mOrderConfig.getCurrency());
        updateTotal();
    }

    /**
     * Single place where derived amounts are recomputed, and it must run after any change to
     * subtotal, discount, tip or delivery. The delivery price and the free-delivery check both use
     * the subtotal minus the selected discount.
     */
    private void updateTotal() {
        // Add delivery fees
        long deliveryPrice = mHasDelivery ? mOrderConfig.getDeliveryPrice(mOrder.getDeliveryArea(), mSubtotal - mDiscountAmount) : 0;

        // Verify if the order is free delivery
        if (mHasDelivery) {
            // When the discounted subtotal qualifies for free delivery, the fee row is replaced by
            // a free-delivery notice and the order records a delivery price of 0.
            if (mOrderConfig.hasFreeDelivery(mOrder.getDeliveryArea(), mSubtotal - mDiscountAmount)) {
                mView.hideDeliveryFees();
                mView.showFreeDelivery(mOrderConfig.getFreeDeliveryMinAmount(mOrder.getDeliveryArea()).intValue(), mOrderConfig.getCurrency());
                mOrder.setDeliveryPrice(0);
            } else {
                mView.setDeliveryFees(deliveryPrice, mOrderConfig.getCurrency());
                mOrder.setDeliveryPrice(deliveryPrice);
            }
        } else {
            mOrder.setDeliveryPrice(0);
        }

        // Shopping bags
        long shoppingBagsCount = OrderBagConfigDTO.getShoppingBagsCount(mOrder, mOrderConfig, mSubtotal);
        // The bag count and bag amount are derived from the order, config and subtotal, then shown
        // together.
        long shoppingBagsAmount = OrderBagConfigDTO.getShoppingBagsAmount(mOrder, mOrderConfig, mSubtotal);
        mView.updateShoppingBags(shoppingBagsCount, shoppingBagsAmount, mOrderConfig.getCurrency());

        // Total
        long total = mSubtotal + deliveryPrice + shoppingBagsAmount + mTip - mDiscountAmount;
        // For example, subtotal 2000, delivery 300, bags 10, tip 100 and discount 200 give a total
        // of 2210.
        mTotal = total;
        // The order amount excludes the tip. In the example above it would be 2110.
        mOrder.setAmount(total - mTip);

        mView.updateTotal(mTotal, mOrderConfig.getCurrency());
    }

    /**
     * Offers a choice only when more than one method is allowed. The animated flag is passed
     * through to the view unchanged.
     */
    public void getPaymentMethodOptions(Boolean animated) {
        List<String> allowedPaymentMethods = mOrderConfig.getAllowedPaymentMethods(mOrder.getDelivery());
        if (allowedPaymentMethods != null && allowedPaymentMethods.size() > 1) {
            mView.showPaymentMethodOptions(mPaymentConfig, allowedPaymentMethods.toArray(new String[0]),
                    mSelectedPaymentMethod, mSelectedPaymentCard, animated);
        }
    }

    /**
     * The comments are stored on the order before the minimum check, so they survive even when the
     * flow is blocked.
     */
    public void continueOrderFlow(String observations) {
        mOrder.setObservations(observations);
        if (!checkMinimumPrice()) {
            mView.showMinimumPriceDialog(mOrderConfig.getMinAmountDelivery(mOrder.getDeliveryArea()), mOrderConfig.getCurrency());
            return;
        }

        mView.showPromotionsScreen(mOrder, mPayment, mOrderConfig, mPaymentConfig, mPointsConfig, mBalance,
                mGiftPromotions, mRewardPromotions, mRegularPromotions, mSubtotal, mTotal, mTip,
                mSelectedPercentageDiscount, mDiscountAmount, mSelectedPaymentMethod, mSelectedPaymentCard);
    }

    /**
     * Applies only to "DELIVERY" orders; other types always pass. The check compares the subtotal
     * after discount against the area's minimum.
     */
    private boolean checkMinimumPrice() {
        if (mOrder.getDelivery().equals("DELIVERY")) {
            int minimum = mOrderConfig.getMinAmountDelivery(mOrder.getDeliveryArea());
            // For example, subtotal 1500 minus discount 200 gives 1300, which fails a minimum of
            // 1400.
            if (mSubtotal - mDiscountAmount < minimum) {
                return false;
            }
        }
        return true;
    }

    /**
     * Allows only one active discount: both parts are reset, then one is set according to the
     * type, and a null argument leaves no discount. Markers that an earlier selection wrote on the
     * order are cleared only by unSelectDiscount.
     */
    public void selectDiscount(OrderDiscountDTO orderDiscount) {
        mSelectedPercentageDiscount = 0;
        mSelectedAmountDiscount = 0;
        if (orderDiscount != null) {
            switch (orderDiscount.getType()) {
                case FIRST_ORDER_DISCOUNT:
                    mSelectedPercentageDiscount = orderDiscount.getDiscountPercentage();
                    mOrder.addPromotionIds(orderDiscount.getPromotionIds());
                    break;
                case DAILY_DISCOUNT:
                    mSelectedPercentageDiscount = orderDiscount.getDiscountPercentage();
                    mOrder.setDailyDiscount(mSelectedPercentageDiscount);
                    break;
                case MIN_AMOUNT_DISCOUNT:
                    mSelectedPercentageDiscount = orderDiscount.getDiscountPercentage();
                    mOrder.setMinAmountDiscount(mSelectedPercentageDiscount);
                    break;
                case CODE_DISCOUNT:
                    // Amount discount
                    if (orderDiscount.getDiscountAmount() > 0) {
                        // A fixed code amount is capped at the subtotal, so a 1000 code on an 800
                        // subtotal counts as 800. The result is narrowed to int.
                        mSelectedAmountDiscount = (int) Math.min(mSubtotal, orderDiscount.getDiscountAmount());
                    // Percentage discount
                    } else {
                        mSelectedPercentageDiscount = orderDiscount.getDiscountPercentage();
                    }
                    mOrder.setDiscountCodeId(orderDiscount.getDiscountId());
                    break;
                case PROMOTION_ORDER_DISCOUNT:
                    mSelectedAmountDiscount = orderDiscount.getDiscountAmount();
                    mOrder.addPromotionIds(orderDiscount.getPromotionIds());
                    break;
                case N_X_M_DISCOUNT:
                    mSelectedAmountDiscount = orderDiscount.getDiscountAmount();
                    mOrder.addPromotionIds(orderDiscount.getPromotionIds());
                    break;
                default:
                    break;
            }
        }
        // Percentages are applied to the current subtotal here rather than using the amount
        // precomputed in the candidate.
        mDiscountAmount = OrderCalculations.calculateDiscount(mSubtotal, mSelectedPercentageDiscount)
                + mSelectedAmountDiscount;
        updateTotal();
    }

    /**
     * Clears every discount amount regardless of type, then removes the order marker matching that
     * type before recomputing the total.
     */
    public void unSelectDiscount(OrderDiscountDTO orderDiscount) {
        mSelectedPercentageDiscount = 0;
        mSelectedAmountDiscount = 0;
        mDiscountAmount = 0;
        if (orderDiscount != null) {
            switch (orderDiscount.getType()) {
                case FIRST_ORDER_DISCOUNT:
                case PROMOTION_ORDER_DISCOUNT:
                case N_X_M_DISCOUNT:
                    mOrder.removePromotionIds(orderDiscount.getPromotionIds());
                    break;
                case DAILY_DISCOUNT:
                    mOrder.setDailyDiscount(0);
                    break;
                case MIN_AMOUNT_DISCOUNT:
                    mOrder.setMinAmountDiscount(0);
                    break;
                case CODE_DISCOUNT:
                    mOrder.setDiscountCodeId(null);
                    break;
                default:
                    break;
            }
        }
        updateTotal();
    }

    /**
     * Rejects a code already verified in this session without calling the server. code must be
     * non-null, because equals is called on it.
     */
    public void verifyDiscountCode(String code) {
        mView.showDiscountCodeVerificationProgress();
        // The comparison is exact on the code string, so the same code with different letter case
        // goes to the server.
        if (mCodeDiscounts != null && Stream.of(mCodeDiscounts).anyMatch(
                discount -> discount != null && code.equals(discount.getCode()))) {
            mView.hideDiscountCodeVerificationProgress();
            mView.showDiscountCodeVerificationError(mContext.getString(R.string.discount_code_already_added_message));
        } else {
            mVerifyDiscountCodeSubscription = mVerifyDiscountCodeUsecase
                    .execute(mOrderConfig.getCommerceId(), code, mOrder.getCustomerId())
                    .subscribe(codeDiscount -> {
                        // The list is created lazily on the first successful verification and
                        // keeps growing, so later duplicates are caught by the local check.
                        if (mCodeDiscounts == null) {
                            mCodeDiscounts = new ArrayList<>();
                        }
                        mCodeDiscounts.add(codeDiscount);
                        mView.hideDiscountCodeVerificationProgress();
                        mView.clearDiscountCode();
                        addDiscount(codeDiscount);
                    }, e -> {
                        mView.hideDiscountCodeVerificationProgress();
                        String message = mContext.getString(R.string.discount_code_default_error_message);
                        // Only HTTP errors are inspected. The body is parsed as ErrorDTO and four
                        // known codes map to specific messages; unknown codes, other exceptions,
                        // unreadable bodies and malformed JSON all keep the default message.
                        if (e instanceof HttpException) {
                            try {
                                String jsonErrorMessage = ((HttpException) e).response().errorBody().string();
                                ErrorDTO errorDTO = new Gson().fromJson(jsonErrorMessage, ErrorDTO.class);
                                if (errorDTO != null && errorDTO.getCode() != null) {
                                    switch (errorDTO.getCode()) {
                                        case "DISCOUNT_CODE_NOT_FOUND":
                                            message = mContext.getString(R.string.discount_code_not_found_error_message);
                                            break;
                                        case "DISCOUNT_CODE_START_OUT_OF_RANGE":
                                            message = mContext.getString(R.string.discount_code_not_started_error_message);
                                            break;
                                        case "DISCOUNT_CODE_END_OUT_OF_RANGE":
                                            message = mContext.getString(R.string.discount_code_expired_error_message);
                                            break;
                                        case "DISCOUNT_CODE_MAX_REDEEMS_PER_USER":
                                            message = mContext.getString(R.string.discount_code_already_consumed_error_message);
                                            break;
                                    }
                                }
                            } catch (IOException | JsonSyntaxException io) {
                                // Keep the default error message
                            }
                        }
                        mView.showDiscountCodeVerificationError(message);
                    });
        }
    }

    /**
     * Turns a verified code into a candidate. A fixed amount takes precedence over a percentage,
     * and a positive minimum amount switches to the minimum-amount wording. If neither amount nor
     * percentage is positive, the amount is 0 and the text stays null.
     */
    private void addDiscount(CodeDiscountDTO discount) {
        OrderDiscountDTO orderDiscount;
        String formattedDiscount = null;
        long discountAmount = 0L;
        String promoCodeCurrency = mOrderConfig.getCurrency();
        // Minimum amount discount
        if (discount.getMinAmount() > 0) {
            // Amount discount
            if (discount.getDiscountAmount() > 0) {
                // The fixed amount is stored uncapped here; selectDiscount caps it at the subtotal
                // when the code is chosen.
                discountAmount = discount.getDiscountAmount();
                formattedDiscount = mContext.getString(R.string.cart_min_amount_amount_discount,
                        Currency.format(promoCodeCurrency, discount.getDiscountAmount()),
                        Currency.format(promoCodeCurrency, discount.getMinAmount()));
            // Percentage discount
            } else if (discount.getDiscountPercentage() > 0) {
                discountAmount = OrderCalculations.calculateDiscount(mSubtotal, discount.getDiscountPercentage());
                formattedDiscount = mContext.getString(R.string.cart_min_amount_percentage_discount,
                        discount.getDiscountPercentage(),
                        Currency.format(promoCodeCurrency, discount.getMinAmount()));
            }
        } else {
            // Amount discount
            if (discount.getDiscountAmount() > 0) {
                discountAmount = discount.getDiscountAmount();
                formattedDiscount = mContext.getString(R.string.cart_amount_discount,
                        Currency.format(promoCodeCurrency, discountAmount));
            // Percentage discount
            } else if (discount.getDiscountPercentage() > 0) {
                discountAmount = OrderCalculations.calculateDiscount(mSubtotal, discount.getDiscountPercentage());
                formattedDiscount = mContext.getString(R.string.cart_percentage_discount, discount.getDiscountPercentage());
            }
        }
        // The last argument is true when the subtotal reaches the code's minimum. A code with no
        // minimum therefore qualifies for any non-negative subtotal.
        orderDiscount = new OrderDiscountDTO(OrderDiscountDTO.Type.CODE_DISCOUNT,
                discount.getDiscountPercentage(),
                discountAmount,
                -1L,
                discount.getMinAmount(),
                discount.getTitle(),
                formattedDiscount,
                promoCodeCurrency,
                mOrderConfig.getCurrency(),
                (List) null,
                discount.getId(),
                false,
                mSubtotal >= discount.getMinAmount());

        mView.addDiscount(orderDiscount);
    }

    /**
     * Adds one NxM candidate carrying the server-computed total, once the result arrives. The
     * request is not stored, so onPause does not cancel it, and failures add nothing.
     */
    private void getOrderPromotionDiscounts(OrderDTO order) {
        mGetOrderPromotionDiscountsUsecase.execute(order).subscribe(orderPromotionDiscounts -> {
            mOrderPromotionDiscounts = orderPromotionDiscounts;

            // Percentage is 0 and the amount is the server total, so choosing this entry applies
            // exactly that amount through selectDiscount.
            OrderDiscountDTO orderDiscount = new OrderDiscountDTO(
                    OrderDiscountDTO.Type.N_X_M_DISCOUNT,
                    0,
                    mOrderPromotionDiscounts.getTotalDiscountAmount().longValue(),
                    -1L,
                    0,
                    null,
                    mOrderPromotionDiscounts.getDisplayName(),
                    mOrderConfig.getCurrency(),
                    mOrderConfig.getCurrency(),
                    mOrderPromotionDiscounts.getPromotionsIds(),
                    null,
                    false,
                    true);

            mView.addDiscount(orderDiscount);
        }, e -> {
            // Errors are ignored
        });
    }

    /**
     * Wraps the card request in a progress indicator. Success hands the cards to the callback,
     * while failure shows the default error dialog and never calls the callback.
     */
    public void getPaymentCards(String commerceId, ResultCallback<List<PaymentCardDTO>> callback) {
        mView.showProgress();
        mGetPaymentCardsUsecase.execute(commerceId).subscribe(cards -> {
            mView.hideProgress();
            callback.onSuccess(cards);
        }, e -> {
            mView.hideProgress();
            mView.showErrorDialog(R.string.error_default);
        });
    }

}
