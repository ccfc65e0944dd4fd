/*
 * Describes one discount offered on an order: its kind, percentage or fixed amount, optional cap,
 * minimum order amount, display texts, currency, linked promotion ids and discount id, and whether
 * it is checked and enabled. The two constructors differ only in how the promotion ids arrive. The
 * cap is applied on read in getDiscountAmount, so the stored amount stays as set while callers see
 * the capped figure.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.Collections;
import java.util.List;

public class OrderDiscountDTO {

    /**
     * Sentinel for mDiscountMaxAmount meaning no cap; only this exact value skips the Math.min in
     * getDiscountAmount.
     */
    public static final int NO_MAX_DISCOUNT_AMOUNT = -1;

    private Type mType;
    private long mDiscountPercentage;
    private long mDiscountAmount;
    /**
     * Upper limit applied to mDiscountAmount when it is read, or NO_MAX_DISCOUNT_AMOUNT.
     */
    private long mDiscountMaxAmount;
    private long mMinAmount;
    private String mTitle;
    private String mDescription;
    private String mCurrency;
    private String mCurrencyCode;
    private List<String> mPromotionIds;
    private String mDiscountId;
    private boolean mChecked;
    private boolean mEnabled;

    /**
     * Single-promotion form, which wraps the one id in a one-element list.
     */
    public OrderDiscountDTO(final Type type,
                            final long discountPercentage,
                            final long discountAmount,
                            final long discountMaxAmount,
                            final long minAmount,
                            final String title,
                            final String description,
                            final String currency,
                            final String currencyCode,
                            final String promotionId,
                            final String discountId,
                            final boolean isChecked,
                            final boolean isEnabled) {
        mType = type;
        mDiscountPercentage = discountPercentage;
        mDiscountAmount = discountAmount;
        mDiscountMaxAmount = discountMaxAmount;
        mMinAmount = minAmount;
        mTitle = title;
        mDescription = description;
        mCurrency = currency;
        mCurrencyCode = currencyCode;
        // Collections.singletonList gives an immutable list, so add or remove on the list from
        // getPromotionIds throws UnsupportedOperationException. A null id still yields a list of
        // size one that holds null.
        mPromotionIds = Collections.singletonList(promotionId);
        mDiscountId = discountId;
        mChecked = isChecked;
        mEnabled = isEnabled;
    }

    /**
     * Multi-promotion form, which keeps the caller's list reference as it is, so later changes to
     * that list show through getPromotionIds.
     */
    public OrderDiscountDTO(final Type type,
                            final long discountPercentage,
                            final long discountAmount,
                            final long discountMaxAmount,
                            final long minAmount,
                            final String title,
                            final String description,
                            final String currency,
                            final String currencyCode,
                            final List<String> promotionIds,
                            final String discountId,
                            final boolean isChecked,
                            final boolean isEnabled) {
        mType = type;
        mDiscountPercentage = discountPercentage;
        mDiscountAmount = discountAmount;
        mDiscountMaxAmount = discountMaxAmount;
        mMinAmount = minAmount;
        mTitle = title;
        mDescription = description;
        mCurrency = currency;
        mCurrencyCode = currencyCode;
        mPromotionIds = promotionIds;
        mDiscountId = discountId;
        mChecked = isChecked;
        mEnabled = isEnabled;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    public long getDiscountPercentage() {
        return mDiscountPercentage;
    }

    public void setDiscountPercentage(long discountPercentage) {
        mDiscountPercentage = discountPercentage;
    }

    /**
     * Returns the stored amount capped by the maximum. For example, amount 800 with max 500 gives
     * 500, with max 1000 gives 800, and with max NO_MAX_DISCOUNT_AMOUNT (-1) gives 800.
     */
    public long getDiscountAmount() {
        if (mDiscountMaxAmount == NO_MAX_DISCOUNT_AMOUNT) {
            return mDiscountAmount;
        } else {
            return Math.min(mDiscountAmount, mDiscountMaxAmount);
        }
    }

    /**
     * Stores the uncapped value; the cap is applied only when reading.
     */
    public void setDiscountAmount(long discountAmount) {
        mDiscountAmount = discountAmount;
    }

    public long getMinAmount() {
        return mMinAmount;
    }

    public void setMinAmount(long minAmount) {
        mMinAmount = minAmount;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        mCurrencyCode = currencyCode;
    }

    public List<String> getPromotionIds() {
        return mPromotionIds;
    }

    /**
     * Replaces the whole promotion id list with the given reference.
     */
    public void setPromotionId(List<String> promotionIds) {
        mPromotionIds = promotionIds;
    }

    public String getDiscountId() {
        return mDiscountId;
    }

    public void setDiscountId(String discountId) {
        mDiscountId = discountId;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Kinds of discount an order can carry; here the enum only labels a discount and adds no
     * behaviour.
     */
    public enum Type {
        FIRST_ORDER_DISCOUNT,
        DAILY_DISCOUNT,
        MIN_AMOUNT_DISCOUNT,
        CODE_DISCOUNT,
        PROMOTION_ORDER_DISCOUNT,
        N_X_M_DISCOUNT,
    }
}
