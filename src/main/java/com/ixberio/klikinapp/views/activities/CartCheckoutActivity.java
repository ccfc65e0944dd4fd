/*
 * Checkout of an order: discounts, discount codes, delivery fees, shopping bags, tip, payment
 * method and comments, with the resulting total. newIntent packs the order, the payment built
 * from the cart, the order config and the promotion lists as JSON extras; initPresenter decodes
 * them and hands them to CartCheckoutPresenter, which does every calculation and answers through
 * the view methods below. Continuing opens CartPromotionsActivity under RequestCode.ORDER_FLOW,
 * and its RESULT_OK closes this screen with RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.constants.PaymentMethod;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderDiscountDTO;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.CartCheckoutPresenter;
import com.ixberio.klikinapp.mvp.views.CartCheckoutView;
import com.ixberio.klikinapp.utils.PaymentCardUtils;
import com.ixberio.klikinapp.views.fragments.dialogs.PaymentMethodDialog;
import com.ixberio.klikinapp.views.holders.DiscountOptionListItemViewHolder;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and also as the listener for the discount rows and for the payment
 * method dialog; every event from those rows and that dialog is passed on to mPresenter unchanged.
 */
public class CartCheckoutActivity extends BaseActivity implements CartCheckoutView,
        DiscountOptionListItemViewHolder.Callbacks, PaymentMethodDialog.MethodSelectionListener {

    /**
     * Keys written by newIntent and read by initPresenter; both sides must use the same constant,
     * because getStringExtra returns null for an unknown key and Gson's fromJson turns a null
     * string into a null object instead of failing.
     */
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_PAYMENT = "extras.payment";
    private static final String EXTRA_CONFIG = "extras.config";
    private static final String EXTRA_DISCOUNT_PROMOTIONS = "extras.discount_promotions";
    private static final String EXTRA_GIFT_PROMOTIONS = "extras.gift_promotions";
    private static final String EXTRA_REWARD_PROMOTIONS = "extras.reward_promotions";
    private static final String EXTRA_REGULAR_PROMOTIONS = "extras.regular_promotions";
    private static final String EXTRA_N_X_M_PROMOTIONS = "extras.n_x_m_promotions";
    private static final String EXTRA_FIRST_ORDER_PROMOTION = "extras.first_order_promotion";

    /**
     * Fragment tag under which the payment method dialog is added to the support fragment manager.
     */
    private static final String DIALOG_PAYMENT_METHOD = "dialog.payment_method";

    /**
     * Filled by initInjector; initPresenter attaches this activity to it, and every click, row
     * event and dialog choice is routed through it.
     */
    @Inject CartCheckoutPresenter mPresenter;

    /**
     * All bound views stay null until ButterKnife.bind runs in initUi, so no view method may be
     * called before that.
     */
    @BindView(R.id.cart_checkout_subtotal_text_view) TextView mSubtotalTextView;
    @BindView(R.id.cart_checkout_discounts_layout) View mDiscountsLayout;
    @BindView(R.id.cart_checkout_discounts_radio_group) RadioGroup mDiscountsRadioGroup;
    @BindView(R.id.cart_checkout_discount_code_layout) View mDiscountCodeLayout;
    @BindView(R.id.cart_checkout_discount_code_input_layout) TextInputLayout mDiscountCodeInputLayout;
    @BindView(R.id.cart_checkout_discount_code_edit_text) EditText mDiscountCodeEditText;
    @BindView(R.id.cart_checkout_discount_code_button) Button mDiscountCodeButton;
    @BindView(R.id.cart_checkout_discount_code_progress_bar) ProgressBar mDiscountCodeProgressBar;
    @BindView(R.id.cart_checkout_delivery_fees_layout) View mDeliveryFeesLayout;
    @BindView(R.id.cart_checkout_delivery_fees_text_view) TextView mDeliveryFeesTextView;
    @BindView(R.id.cart_checkout_free_delivery_text_view) TextView mFreeDeliveryTextView;
    @BindView(R.id.cart_checkout_shopping_bags_layout) View mShoppingBagsLayout;
    @BindView(R.id.cart_checkout_shopping_bags_label_text_view) TextView mShoppingBagsLabelTextView;
    @BindView(R.id.cart_checkout_shopping_bags_text_view) TextView mShoppingBagsTextView;
    @BindView(R.id.cart_checkout_tip_layout) View mTipLayout;
    @BindView(R.id.cart_checkout_tip_edit_text) EditText mTipEditText;
    @BindView(R.id.cart_checkout_tip_currency_text_view) TextView mTipCurrencyTextView;
    @BindView(R.id.cart_checkout_tip_price_layout) View mTipPriceLayout;
    @BindView(R.id.cart_checkout_tip_price_text_view) TextView mTipPriceTextView;
    @BindView(R.id.cart_checkout_total_text_view) TextView mTotalTextView;
    @BindView(R.id.cart_checkout_payment_method_layout) View mPaymentMethodLayout;
    @BindView(R.id.cart_checkout_payment_method_text_view) TextView mPaymentMethodTextView;
    @BindView(R.id.cart_checkout_change_payment_method_button) Button mChangePaymentMethodButton;
    /**
     * Filled by setOrderComments and read only when the continue button is clicked.
     */
    @BindView(R.id.cart_checkout_comments_edit_text) EditText mCommentsEditText;

    /**
     * The payment carries the cart subtotal as its amount; every argument becomes a JSON string
     * extra read back in initPresenter.
     */
    public static Intent newIntent(Context context, OrderDTO order, PaymentDTO payment,
                                   OrderConfigDTO orderConfig,
                                   List<PromotionDTO> discountPromotions,
                                   List<PromotionDTO> giftPromotions,
                                   List<PromotionDTO> rewardPromotions,
                                   List<PromotionDTO> regularPromotions,
                                   List<PromotionDTO> nxMPromotions,
                                   PromotionDTO firstOrderPromotion) {
        // A fresh Gson is used per extra; a null argument is written as the JSON text null, which
        // initPresenter reads back as null, so a missing first-order promotion survives the trip.
        Intent intent = new Intent(context, CartCheckoutActivity.class);
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
        intent.putExtra(EXTRA_PAYMENT, new Gson().toJson(payment));
        intent.putExtra(EXTRA_CONFIG, new Gson().toJson(orderConfig));
        intent.putExtra(EXTRA_DISCOUNT_PROMOTIONS, new Gson().toJson(discountPromotions));
        intent.putExtra(EXTRA_GIFT_PROMOTIONS, new Gson().toJson(giftPromotions));
        intent.putExtra(EXTRA_REWARD_PROMOTIONS, new Gson().toJson(rewardPromotions));
        intent.putExtra(EXTRA_REGULAR_PROMOTIONS, new Gson().toJson(regularPromotions));
        intent.putExtra(EXTRA_N_X_M_PROMOTIONS, new Gson().toJson(nxMPromotions));
        intent.putExtra(EXTRA_FIRST_ORDER_PROMOTION, new Gson().toJson(firstOrderPromotion));
        return intent;
    }

    @Override
    void initUi() {
        // The layout must be set before ButterKnife.bind, because the binding looks every view up
        // in the window's decor view.
        setContentView(R.layout.activity_cart_checkout);
        // The Up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.cart_checkout_title);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cart_checkout_discount_code_button)
    void onDiscountCodeClicked() {
        // Surrounding spaces are cut off, so "  ABC " is sent as "ABC"; an empty or blank field
        // sends nothing and leaves any previous error shown.
        String code = mDiscountCodeEditText.getText().toString().trim();
        if (!code.isEmpty()) {
            mPresenter.verifyDiscountCode(code);
        }
    }

    @OnClick(R.id.cart_checkout_change_payment_method_button)
    void onChangePaymentMethodClicked() {
        // This button is only visible after showPaymentMethod was called with showChangeCard true.
        mPresenter.getPaymentMethodOptions(false);
    }

    @OnClick(R.id.cart_checkout_continue_button)
    void onContinueClicked() {
        // The comment text is passed as typed, untrimmed, and may be empty.
        mPresenter.continueOrderFlow(mCommentsEditText.getText().toString());
    }

    @Override
    void initPresenter() {
        // attachView comes before onCreate and the setters, so any view method the presenter calls
        // while they run reaches this activity.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // Each extra is decoded with the type it was written with in newIntent; a missing extra
        // yields null.
        OrderDTO order = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
        PaymentDTO payment = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PAYMENT), PaymentDTO.class);
        OrderConfigDTO orderConfig = new Gson().fromJson(getIntent().getStringExtra(EXTRA_CONFIG), OrderConfigDTO.class);

        // The TypeToken keeps the element type that erasure would drop; decoding with List.class
        // alone would give Gson's generic maps instead of PromotionDTO objects.
        Type listDtoType = new TypeToken<List<PromotionDTO>>(){}.getType();
        List<PromotionDTO> discountPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DISCOUNT_PROMOTIONS), listDtoType);
        List<PromotionDTO> giftPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_GIFT_PROMOTIONS), listDtoType);
        List<PromotionDTO> rewardPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REWARD_PROMOTIONS), listDtoType);
        List<PromotionDTO> regularPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REGULAR_PROMOTIONS), listDtoType);
        List<PromotionDTO> nxMPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_N_X_M_PROMOTIONS), listDtoType);
        PromotionDTO firstOrderPromotion = new Gson().fromJson(getIntent().getStringExtra(EXTRA_FIRST_ORDER_PROMOTION), PromotionDTO.class);

        // The config and the promotions must be in place before setOrder, which picks the payment
        // method; setPayment needs the order and works out the discounts and totals; the tip field
        // and the remote configs come last.
        mPresenter.setOrderConfig(orderConfig);
        mPresenter.setDiscountPromotions(discountPromotions);
        mPresenter.setGiftPromotions(giftPromotions);
        mPresenter.setRewardPromotions(rewardPromotions);
        mPresenter.setRegularPromotions(regularPromotions);
        mPresenter.setNxMPromotions(nxMPromotions);
        mPresenter.setFirstOrderPromotion(firstOrderPromotion);
        mPresenter.setOrder(order);
        mPresenter.setPayment(payment);
        mPresenter.setTipView(mTipEditText);
        mPresenter.initConfig();
    }

    @Override
    void initInjector() {
        // The cast expects the application to be IxberioApplication, whose app component the
        // activity component is built on before it fills mPresenter.
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    CartCheckoutPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without setResult, so the caller receives RESULT_CANCELED; true is
        // returned for every item, marking each as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so that fragments started from this activity still receive their
        // results.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed order flow is passed on: backing out of the promotions screen gives
        // RESULT_CANCELED and keeps this screen open so the choices can be changed.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ORDER_FLOW) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDiscountSelected(OrderDiscountDTO discount) {
        // Called by the discount row holders added in addDiscount.
        mPresenter.selectDiscount(discount);
    }

    @Override
    public void onDiscountUnselected(OrderDiscountDTO discount) {
        mPresenter.unSelectDiscount(discount);
    }

    @Override
    public void onMethodSelected(String method, PaymentCardDTO selectedPaymentCard) {
        // Receives the choice made in the dialog opened by showPaymentMethodDialog.
        mPresenter.updatePaymentMethod(method, selectedPaymentCard);
    }

    @Override
    public void setOrderComments(String comments) {
        // Restores comments into the field, replacing whatever was typed.
        mCommentsEditText.setText(comments);
    }

    /**
     * Each discount gets its own row in the radio group, so at most one of them is selected.
     */
    @Override
    public void addDiscount(OrderDiscountDTO discount) {
        // The section is shown as soon as one discount is added; hideDiscount hides it again
        // without removing the rows already in the group.
        mDiscountsLayout.setVisibility(View.VISIBLE);
        // Inflated against the radio group without attaching, so the row gets the group's layout
        // params before addView places it.
        View view = LayoutInflater.from(this).inflate(R.layout.discount_option_list_item, mDiscountsRadioGroup, false);
        mDiscountsRadioGroup.addView(view);
        // The holder is not kept in a field; this activity, passed as its callbacks, receives the
        // row's select and unselect events.
        new DiscountOptionListItemViewHolder(this, view, mDiscountsRadioGroup, discount, this);
    }

    @Override
    public void disableDiscountCodes() {
        // Hides the code entry; enableDiscountCodes brings it back with its text and error
        // untouched.
        mDiscountCodeLayout.setVisibility(View.GONE);
    }

    @Override
    public void enableDiscountCodes() {
        mDiscountCodeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearDiscountCode() {
        mDiscountCodeEditText.setText(null);
        // Clears both the typed code and any error left from a failed verification.
        mDiscountCodeInputLayout.setError(null);
    }

    @Override
    public void showDiscountCodeVerificationError(String errorMessage) {
        mDiscountCodeInputLayout.setError(errorMessage);
    }

    @Override
    public void showDiscountCodeVerificationProgress() {
        // The old error is cleared and the button disabled while a verification runs, so the same
        // code cannot be sent twice; hideDiscountCodeVerificationProgress enables it again.
        mDiscountCodeInputLayout.setError(null);
        mDiscountCodeButton.setEnabled(false);
        mDiscountCodeProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDiscountCodeVerificationProgress() {
        // Re-enables the button whatever the verification outcome; an error, if any, is shown
        // through showDiscountCodeVerificationError.
        mDiscountCodeButton.setEnabled(true);
        mDiscountCodeProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideDiscount() {
        mDiscountsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideDeliveryFees() {
        mDeliveryFeesLayout.setVisibility(View.GONE);
    }

    @Override
    public void setDeliveryFees(float deliveryFees, String currency) {
        mDeliveryFeesLayout.setVisibility(View.VISIBLE);
        // Showing a fee hides the free-delivery note; to show both, the presenter must call
        // showFreeDelivery after this method.
        mFreeDeliveryTextView.setVisibility(View.GONE);
        mDeliveryFeesTextView.setText(Currency.format(currency, deliveryFees));
    }

    @Override
    public void updateSubtotal(float subtotal, String currency) {
        // Amounts here are formatted by Currency.format with the currency the presenter passes,
        // not one stored in this activity.
        mSubtotalTextView.setText(Currency.format(currency, subtotal));
    }

    @Override
    public void updateShoppingBags(long bags, long shoppingBagsPrice, String currency) {
        // Zero or fewer bags hide the row; with bags = 2 the label is the shopping-bags string
        // filled with 2 and the price is formatted in the given currency.
        if (bags > 0) {
            mShoppingBagsLayout.setVisibility(View.VISIBLE);
            mShoppingBagsLabelTextView.setText(getString(R.string.cart_checkout_shopping_bags, bags));
            mShoppingBagsTextView.setText(Currency.format(currency, shoppingBagsPrice));
        } else {
            mShoppingBagsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTipPrice(float price, String currency) {
        // A tip of 0 or less hides its price line instead of showing a zero amount.
        if (price > 0) {
            mTipPriceLayout.setVisibility(View.VISIBLE);
            mTipPriceTextView.setText(Currency.format(currency, price));
        } else {
            mTipPriceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTotal(float total, String currency) {
        mTotalTextView.setText(Currency.format(currency, total));
    }

    /**
     * text is the name of the currency the tip is typed in.
     */
    @Override
    public void showTipLayout(String text) {
        mTipLayout.setVisibility(View.VISIBLE);
        mTipCurrencyTextView.setText(text);
    }

    @Override
    public void hideTipLayout() {
        mTipLayout.setVisibility(View.GONE);
        // The typed tip is cleared along with hiding the field, so a tip entered earlier no longer
        // sits in it.
        mTipEditText.setText(null);
    }

    @Override
    public void setPaymentMethod(String paymentMethod, PaymentCardDTO paymentCard) {
        // A null method empties the text and skips the lookup of its localized name.
        if (paymentMethod == null) {
            mPaymentMethodTextView.setText(null);
            return;
        }
        String methodText = new PaymentMethod(paymentMethod).getLocaleValue(this);
        // A card is only described for the APP method with a card set: its alias when it has one,
        // otherwise its number inside the card-number label; every other method shows its
        // localized name alone.
        if (PaymentMethod.APP.equals(paymentMethod) && paymentCard != null) {
            String card = paymentCard.getAlias() != null
                    ? paymentCard.getAlias()
                    : getString(R.string.payment_cards_number_label, paymentCard.getNumber());
            mPaymentMethodTextView.setText(getString(R.string.cart_checkout_payment_method_card, methodText, card));
        } else {
            mPaymentMethodTextView.setText(methodText);
        }
    }

    @Override
    public void showPaymentMethod(boolean showChangeCard) {
        mPaymentMethodLayout.setVisibility(View.VISIBLE);
        // The layout itself is always shown here; only the change button depends on
        // showChangeCard.
        mChangePaymentMethodButton.setVisibility(showChangeCard ? View.VISIBLE : View.GONE);
    }

    /**
     * The customer's saved cards are fetched first when the commerce manages cards, so the dialog
     * can offer them; useDefaultPaymentCard preselects the favorite one.
     */
    @Override
    public void showPaymentMethodOptions(PaymentConfigDTO paymentConfig, String[] paymentMethodCodes,
                                         String selectedPaymentMethod, PaymentCardDTO paymentCard,
                                         Boolean useDefaultPaymentCard) {
        // Requires a customer in IxberioSession, since its id is read directly; the dialog opens
        // only when the presenter hands the cards to the callback.
        if (PaymentCardUtils.arePaymentCardsAvailable(paymentConfig)) {
            mPresenter.getPaymentCards(IxberioSession.getInstance().getCustomer().getId(),
                    cards -> showPaymentMethodDialog(paymentConfig, paymentMethodCodes, selectedPaymentMethod,
                            cards, paymentCard, useDefaultPaymentCard));
        } else {
            // Without card support the dialog gets a null card list.
            showPaymentMethodDialog(paymentConfig, paymentMethodCodes, selectedPaymentMethod, null,
                    paymentCard, useDefaultPaymentCard);
        }
    }

    private void showPaymentMethodDialog(PaymentConfigDTO paymentConfig, String[] paymentMethodCodes,
                                         String selectedPaymentMethod, List<PaymentCardDTO> cards,
                                         PaymentCardDTO paymentCard, Boolean useDefaultPaymentCard) {
        // Only the id of the current card is passed, or null when none is set;
        // PARENT_TYPE_ACTIVITY goes with this activity implementing MethodSelectionListener.
        PaymentMethodDialog.newInstance(paymentConfig, PaymentMethodDialog.PARENT_TYPE_ACTIVITY,
                paymentMethodCodes, selectedPaymentMethod, cards,
                paymentCard != null ? paymentCard.getId() : null, useDefaultPaymentCard)
                .show(getSupportFragmentManager(), DIALOG_PAYMENT_METHOD);
    }

    @Override
    public void showMinimumPriceDialog(int minimumOrderPrice, String currency) {
        // The formatted amount is put into the HTML string with String.format before Html.fromHtml
        // renders it; the accept button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(String.format(getString(R.string.minimum_price_for_delivery),
                        Currency.format(currency, minimumOrderPrice))))
                .setPositiveButton(R.string.accept, null)
                .create()
                .show();
    }

    /**
     * The presenter passes the subtotal, total, tip, selected percentage discount and discount
     * amount worked out here, which the promotions screen starts from.
     */
    @Override
    public void showPromotionsScreen(OrderDTO order, PaymentDTO payment, OrderConfigDTO orderConfig,
                                     PaymentConfigDTO paymentConfig, PointsConfigDTO pointsConfig,
                                     BalanceDTO balance, List<PromotionDTO> giftPromotions,
                                     List<PromotionDTO> rewardPromotions, List<PromotionDTO> regularPromotions,
                                     long subtotal, long total, long tip, long percentageDiscount,
                                     long discountAmount, String paymentMethod, PaymentCardDTO paymentCard) {
        // Started under ORDER_FLOW so that onActivityResult can close this screen once that flow
        // succeeds.
        startActivityForResult(CartPromotionsActivity.newIntent(this, order, payment, orderConfig,
                paymentConfig, pointsConfig, balance, giftPromotions, rewardPromotions, regularPromotions,
                subtotal, total, tip, percentageDiscount, discountAmount, paymentMethod, paymentCard),
                RequestCode.ORDER_FLOW);
    }

    @Override
    public void showFreeDelivery(float minAmount, String currency) {
        mFreeDeliveryTextView.setVisibility(View.VISIBLE);
        // Only the note's text and visibility change here; the fee line keeps its current state.
        mFreeDeliveryTextView.setText(Html.fromHtml(String.format(getString(R.string.minimum_amount_for_free_delivery),
                Currency.format(currency, minAmount))));
    }
}
