/*
 * Last step of an order before paying: kliks to spend, rewards, promotions and gifts to apply,
 * the payment method and the final total. newIntent packs everything checkout worked out as
 * extras (the DTOs as JSON); initPresenter decodes them and hands them to CartPromotionsPresenter,
 * which answers through the view methods below and, when the pay button is pressed, creates the
 * order and its payment. The payment web view, the success screen and the Masterpass result
 * screen are all opened under RequestCode.PAYMENT_FLOW, and a RESULT_OK from any of them closes
 * this screen with RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.CartPromotionsPresenter;
import com.ixberio.klikinapp.mvp.views.CartPromotionsView;
import com.ixberio.klikinapp.views.fragments.dialogs.OrderSlotSelectionDialog;
import com.ixberio.klikinapp.views.holders.PromotionOptionListItemViewHolder;
import com.ixberio.klikinapp.views.holders.RewardCheckListItemViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * As a SlotSelectionListener, this activity gets the pickup or delivery time chosen in the dialog
 * that showPickupDialog opens, and onSlotSelected passes that time to the presenter.
 */
public class CartPromotionsActivity extends BaseActivity implements CartPromotionsView,
        OrderSlotSelectionDialog.SlotSelectionListener {

    /**
     * These keys are shared by newIntent and initPresenter. If a key changes on one side only, the
     * read gives null for a string extra or 0 for a long extra, with no error.
     */
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_PAYMENT = "extras.payment";
    private static final String EXTRA_CONFIG = "extras.config";
    private static final String EXTRA_PAYMENT_CONFIG = "extras.payment_config";
    private static final String EXTRA_POINTS_CONFIG = "extras.points_config";
    private static final String EXTRA_BALANCE = "extras.balance";
    private static final String EXTRA_GIFT_PROMOTIONS = "extras.gift_promotions";
    private static final String EXTRA_REWARD_PROMOTIONS = "extras.reward_promotions";
    private static final String EXTRA_REGULAR_PROMOTIONS = "extras.regular_promotions";
    private static final String EXTRA_SUBTOTAL = "extras.subtotal";
    private static final String EXTRA_TOTAL = "extras.total";
    private static final String EXTRA_TIP = "extras.tip";
    private static final String EXTRA_PERCENTAGE_DISCOUNT = "extras.percentage_discount";
    private static final String EXTRA_DISCOUNT_AMOUNT = "extras.discount_amount";
    private static final String EXTRA_PAYMENT_METHOD = "extras.payment_method";
    private static final String EXTRA_PAYMENT_CARD = "extras.payment_card";

    /**
     * Filled in initInjector through the activities component; null until then.
     */
    @Inject CartPromotionsPresenter mPresenter;

    /**
     * These fields are filled by ButterKnife.bind in initUi and are null before it. Any view
     * method that runs earlier would touch null views.
     */
    @BindView(R.id.cart_promotions_kliks_label_text_view) TextView mCartPromotionsKliksLabelTextView;
    @BindView(R.id.cart_promotions_total_kliks_text_view) TextView mCartPromotionsTotalKliksTextView;
    @BindView(R.id.cart_promotions_seekbar) SeekBar mCartPromotionsSeekBar;
    @BindView(R.id.cart_promotions_kliks_value_text_view) TextView mCartPromotionsKliksValueTextView;
    @BindView(R.id.cart_promotions_kliks_text_view) TextView mCartPromotionsKliksTextView;
    @BindView(R.id.cart_promotions_rewards_linear_layout) LinearLayout mCartPromotionsRewardsLinearLayout;
    @BindView(R.id.cart_promotions_label_text_view) TextView mCartPromotionsLabelTextView;
    @BindView(R.id.cart_regular_promotions_radio_group) RadioGroup mCartRegularPromotionsRadioGroup;
    @BindView(R.id.cart_promotions_separator_view) View mCartPromotionsSeparatorView;
    @BindView(R.id.cart_promotions_gifts_label_text_view) View mCartPromotionsGiftsLabelTextView;
    @BindView(R.id.cart_gift_promotions_radio_group) RadioGroup mCartGiftPromotionsRadioGroup;
    @BindView(R.id.individual_payment_method_label_text_view) TextView mIndividualPaymentMethodLabelTextView;
    @BindView(R.id.masterpass_image_view) ImageView mMasterpassImageView;
    @BindView(R.id.payment_method_layout) ViewGroup mPaymentMethodLayout;
    @BindView(R.id.individual_payment_method_image_view) ImageView mIndividualPaymentMethodImageView;
    @BindView(R.id.individual_payment_method_text_view) TextView mIndividualPaymentMethodTextView;
    @BindView(R.id.cart_price_text_view) TextView mCartPriceTextView;
    /**
     * Its enabled state changes only through enablePayButton and disablePayButton. A disabled
     * button delivers no clicks, so onPayButtonClicked cannot run while it is off.
     */
    @BindView(R.id.check_promotions_and_pay_button) Button payButton;

    /**
     * One holder per reward row, so their check boxes can follow the kliks left.
     */
    private final List<RewardCheckListItemViewHolder> mRewardHolders = new ArrayList<>();

    /**
     * The card chosen at checkout, shown next to the in-app payment method.
     */
    private PaymentCardDTO mPaymentCard;

    /**
     * Every DTO becomes a JSON string extra and every amount a long extra; the amounts are the
     * ones checkout worked out, in the currency's smallest unit.
     */
    public static Intent newIntent(Context context, OrderDTO order, PaymentDTO payment,
                                   OrderConfigDTO orderConfig, PaymentConfigDTO paymentConfig,
                                   PointsConfigDTO pointsConfig, BalanceDTO balance,
                                   List<PromotionDTO> giftPromotions, List<PromotionDTO> rewardPromotions,
                                   List<PromotionDTO> regularPromotions, long subtotal, long total,
                                   long tip, long percentageDiscount, long discountAmount,
                                   String paymentMethod, PaymentCardDTO paymentCard) {
        // Each value is written with its own Gson instance. A null DTO or list becomes the JSON
        // text null, which fromJson in initPresenter turns back into null.
        Intent intent = new Intent(context, CartPromotionsActivity.class);
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
        intent.putExtra(EXTRA_PAYMENT, new Gson().toJson(payment));
        intent.putExtra(EXTRA_CONFIG, new Gson().toJson(orderConfig));
        intent.putExtra(EXTRA_PAYMENT_CONFIG, new Gson().toJson(paymentConfig));
        intent.putExtra(EXTRA_POINTS_CONFIG, new Gson().toJson(pointsConfig));
        intent.putExtra(EXTRA_BALANCE, new Gson().toJson(balance));
        intent.putExtra(EXTRA_GIFT_PROMOTIONS, new Gson().toJson(giftPromotions));
        intent.putExtra(EXTRA_REWARD_PROMOTIONS, new Gson().toJson(rewardPromotions));
        intent.putExtra(EXTRA_REGULAR_PROMOTIONS, new Gson().toJson(regularPromotions));
        // The amounts are stored as long primitives and read back with a default of 0, so a
        // missing key means an amount of zero, not a failure.
        intent.putExtra(EXTRA_SUBTOTAL, subtotal);
        intent.putExtra(EXTRA_TOTAL, total);
        intent.putExtra(EXTRA_TIP, tip);
        intent.putExtra(EXTRA_PERCENTAGE_DISCOUNT, percentageDiscount);
        intent.putExtra(EXTRA_DISCOUNT_AMOUNT, discountAmount);
        // The payment method is the only DTO-free string extra: it is stored as is, not as JSON,
        // and read with getStringExtra.
        intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod);
        intent.putExtra(EXTRA_PAYMENT_CARD, new Gson().toJson(paymentCard));
        return intent;
    }

    @Override
    void initUi() {
        // The content view must be set before ButterKnife.bind so the views can be found. The up
        // arrow enabled here is handled in onOptionsItemSelected.
        setContentView(R.layout.activity_cart_promotions);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.cart_promotions_title);
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        // The view is attached before any setter runs, because setters such as setOrder answer
        // through the view methods and need a view to call. onCreate also runs before the data
        // arrives.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        Intent intent = getIntent();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a List
        // of PromotionDTO rather than a list of maps. The same type serves all three promotion
        // lists.
        Type listDtoType = new TypeToken<List<PromotionDTO>>(){}.getType();
        // The card is decoded into the field before any setter runs, because enablePaymentMethod
        // reads mPaymentCard when the presenter reports the method.
        mPaymentCard = gson.fromJson(intent.getStringExtra(EXTRA_PAYMENT_CARD), PaymentCardDTO.class);

        // Everything setOrder and the kliks set-up read must be in place first: setOrder shows the
        // total and the payment method, the gifts need the order, and configurePoints needs the
        // balance and the three configs.
        mPresenter.setOrderConfig(gson.fromJson(intent.getStringExtra(EXTRA_CONFIG), OrderConfigDTO.class));
        mPresenter.setPaymentConfig(gson.fromJson(intent.getStringExtra(EXTRA_PAYMENT_CONFIG), PaymentConfigDTO.class));
        mPresenter.setPointsConfig(gson.fromJson(intent.getStringExtra(EXTRA_POINTS_CONFIG), PointsConfigDTO.class));
        mPresenter.setPayment(gson.fromJson(intent.getStringExtra(EXTRA_PAYMENT), PaymentDTO.class));
        mPresenter.setSubtotal(intent.getLongExtra(EXTRA_SUBTOTAL, 0));
        mPresenter.setTotal(intent.getLongExtra(EXTRA_TOTAL, 0));
        mPresenter.setTip(intent.getLongExtra(EXTRA_TIP, 0));
        // The percentage-discount extra is passed to the presenter as its final discount.
        mPresenter.setFinalDiscount(intent.getLongExtra(EXTRA_PERCENTAGE_DISCOUNT, 0));
        mPresenter.setDiscountAmount(intent.getLongExtra(EXTRA_DISCOUNT_AMOUNT, 0));
        mPresenter.setPaymentMethod(intent.getStringExtra(EXTRA_PAYMENT_METHOD));
        mPresenter.setPaymentCard(mPaymentCard);
        mPresenter.setOrder(gson.fromJson(intent.getStringExtra(EXTRA_ORDER), OrderDTO.class));
        mPresenter.setBalance(gson.fromJson(intent.getStringExtra(EXTRA_BALANCE), BalanceDTO.class));
        mPresenter.setRewardPromotions(gson.fromJson(intent.getStringExtra(EXTRA_REWARD_PROMOTIONS), listDtoType));
        mPresenter.setGiftPromotions(gson.fromJson(intent.getStringExtra(EXTRA_GIFT_PROMOTIONS), listDtoType));
        mPresenter.setRegularPromotions(gson.fromJson(intent.getStringExtra(EXTRA_REGULAR_PROMOTIONS), listDtoType));
        // This call goes last and receives the seek bar itself. The activity only shows or hides
        // that bar in setKliksLayoutVisibility and never reads or moves it.
        mPresenter.configurePoints(mCartPromotionsSeekBar);
    }

    @Override
    void initInjector() {
        // The cast holds only while the manifest declares IxberioApplication as the application
        // class. The component joins an ActivityModule for this activity with the app-wide
        // component, then fills the @Inject field.
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    CartPromotionsPresenter getPresenter() {
        // Returns the injected field, which is null before initInjector has run.
        return mPresenter;
    }

    /**
     * A Masterpass payment ends in the browser, which comes back here with the payment scheme
     * URL; its path tells whether the payment went through.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without a data URI changes nothing on this screen.
        if (intent.getData() != null) {
            mPresenter.showMasterpassEndPayment(intent.getData());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without calling setResult, so the caller gets RESULT_CANCELED.
        // Every item, whether handled or not, is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled payment screen, or a result for any other request
        // code, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == RequestCode.PAYMENT_FLOW) {
            end();
        }
    }

    @OnClick(R.id.check_promotions_and_pay_button)
    void onPayButtonClicked() {
        mPresenter.endOrder();
    }

    @Override
    public void onSlotSelected(SlotTimeValueDTO slot, Date time) {
        // Only the chosen time reaches the presenter; the slot object is not used.
        mPresenter.setPickupTime(time);
    }

    @Override
    public void showPromotions(List<PromotionDTO> promotions) {
        // Each call shows the section and appends one row per promotion to what the group already
        // holds. An empty list shows an empty group under the label.
        mCartPromotionsLabelTextView.setVisibility(View.VISIBLE);
        mCartRegularPromotionsRadioGroup.setVisibility(View.VISIBLE);
        for (PromotionDTO promotion : promotions) {
            // The row is inflated with attachToRoot false and added by hand, so it already sits in
            // the group when the holder is built on it with that group.
            View view = LayoutInflater.from(this).inflate(R.layout.promotion_option_list_item,
                    mCartRegularPromotionsRadioGroup, false);
            mCartRegularPromotionsRadioGroup.addView(view);
            PromotionOptionListItemViewHolder holder = new PromotionOptionListItemViewHolder(view,
                    mCartRegularPromotionsRadioGroup, promotion.getTitle(), promotion.getDescription(), null);
            // Checking a row selects its promotion and unchecking it unselects it. The lambda
            // captures this loop's promotion, so each row reports its own DTO.
            holder.setOnClickListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mPresenter.selectRegularPromotion(promotion);
                } else {
                    mPresenter.unselectRegularPromotion(promotion);
                }
            });
        }
    }

    @Override
    public void hidePromotions() {
        // Hiding keeps the rows already added, and their listeners stay in place.
        mCartPromotionsLabelTextView.setVisibility(View.GONE);
        mCartRegularPromotionsRadioGroup.setVisibility(View.GONE);
    }

    /**
     * A gift needs a minimum order amount; gifts the order does not reach are shown disabled.
     */
    @Override
    public void showGifts(List<PromotionDTO> gifts, OrderDTO order) {
        mCartPromotionsSeparatorView.setVisibility(View.VISIBLE);
        mCartPromotionsGiftsLabelTextView.setVisibility(View.VISIBLE);
        mCartGiftPromotionsRadioGroup.setVisibility(View.VISIBLE);
        for (PromotionDTO gift : gifts) {
            View view = LayoutInflater.from(this).inflate(R.layout.promotion_option_list_item,
                    mCartGiftPromotionsRadioGroup, false);
            mCartGiftPromotionsRadioGroup.addView(view);
            // The minimum line is built only for a positive minimum; otherwise null leaves the
            // holder without one. For example, a minimum of 2000 against an order amount of 1500
            // gives the minimum text and a disabled row. At an amount of exactly 2000 the row
            // stays enabled, since the check below is strictly less-than.
            String minAmount = gift.getMinOrderGiftAmount() > 0
                    ? String.format(getString(R.string.cart_promotion_min_amount),
                            Currency.format(order.getCurrency(), gift.getMinOrderGiftAmount()))
                    : null;
            PromotionOptionListItemViewHolder holder = new PromotionOptionListItemViewHolder(view,
                    mCartGiftPromotionsRadioGroup, gift.getTitle(), gift.getDescription(), minAmount);
            holder.setOnClickListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mPresenter.selectGiftPromotion(gift);
                } else {
                    mPresenter.unselectGiftPromotion(gift);
                }
            });
            // The row is disabled after its listener is set; amount and minimum are compared as
            // the plain numbers the DTOs return.
            if (order.getAmount() < gift.getMinOrderGiftAmount()) {
                holder.disable();
            }
        }
    }

    @Override
    public void hideGifts() {
        // Hiding leaves the gift rows in the group.
        mCartPromotionsSeparatorView.setVisibility(View.GONE);
        mCartPromotionsGiftsLabelTextView.setVisibility(View.GONE);
        mCartGiftPromotionsRadioGroup.setVisibility(View.GONE);
    }

    @Override
    public void showRewards(List<PromotionDTO> rewards) {
        mCartPromotionsRewardsLinearLayout.setVisibility(View.VISIBLE);
        // Each reward row gets its title and klik cost. checkCost is called at once with the
        // presenter's current remaining kliks, so rows start in the right state before any
        // showRemainingKliks call.
        for (PromotionDTO reward : rewards) {
            View view = LayoutInflater.from(this).inflate(R.layout.reward_check_list_item,
                    mCartPromotionsRewardsLinearLayout, false);
            mCartPromotionsRewardsLinearLayout.addView(view);
            RewardCheckListItemViewHolder holder = new RewardCheckListItemViewHolder(this, view,
                    reward.getTitle(), reward.getKliks());
            // The lambda captures this loop's reward, so each check box selects or unselects its
            // own DTO in the presenter.
            holder.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mPresenter.selectRewardPromotion(reward);
                } else {
                    mPresenter.unselectRewardPromotion(reward);
                }
            });
            holder.checkCost(mPresenter.getRemainingKliks());
            // The list only grows; showRemainingKliks walks every holder in it, including those
            // added by earlier calls.
            mRewardHolders.add(holder);
        }
    }

    @Override
    public void hideRewards() {
        // Hiding keeps the rows and their holders, so showRemainingKliks still updates them while
        // they are hidden.
        mCartPromotionsRewardsLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateTotal(float total, String currency) {
        // The float total is turned into text by Currency.format for the given currency, then
        // placed into the set_price string.
        mCartPriceTextView.setText(String.format(getString(R.string.set_price), Currency.format(currency, total)));
    }

    @Override
    public void showKliks(long kliks) {
        // Both klik lines use details_kliks with the long as its argument: this one shows the
        // total kliks, and updateKliksUsed shows the amount chosen.
        mCartPromotionsTotalKliksTextView.setText(getString(R.string.details_kliks, kliks));
    }

    @Override
    public void showChangeKliksLayout() {
        setKliksLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void hideChangeKliksLayout() {
        setKliksLayoutVisibility(View.GONE);
    }

    /**
     * Only this method changes the visibility of these five views, so the label, total, bar, value
     * and used count are always shown or hidden together.
     */
    private void setKliksLayoutVisibility(int visibility) {
        mCartPromotionsKliksLabelTextView.setVisibility(visibility);
        mCartPromotionsTotalKliksTextView.setVisibility(visibility);
        mCartPromotionsSeekBar.setVisibility(visibility);
        mCartPromotionsKliksValueTextView.setVisibility(visibility);
        mCartPromotionsKliksTextView.setVisibility(visibility);
    }

    /**
     * Rewards that cost more kliks than are left are disabled unless already checked.
     */
    @Override
    public void showRemainingKliks(long remainingKliks) {
        for (RewardCheckListItemViewHolder holder : mRewardHolders) {
            holder.checkCost(remainingKliks);
        }
    }

    @Override
    public void updateKliksUsed(long kliksUsed) {
        mCartPromotionsKliksTextView.setText(getString(R.string.details_kliks, kliksUsed));
    }

    @Override
    public void updateKliksPrice(long kliksPrice, String currency) {
        // Shows what the chosen kliks are worth in money, through the cart_equals string filled
        // with Currency.format of kliksPrice.
        mCartPromotionsKliksValueTextView.setText(String.format(getString(R.string.cart_equals),
                Currency.format(currency, kliksPrice)));
    }

    @Override
    public void showMinimumPriceDialog(int minimumOrderPrice, String currency) {
        // The string resource is filled with the formatted minimum and then parsed as HTML, so it
        // may carry markup. The accept button has no listener and only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(String.format(getString(R.string.minimum_price_for_delivery),
                        Currency.format(currency, minimumOrderPrice))))
                .setPositiveButton(R.string.accept, null)
                .create()
                .show();
    }

    @Override
    public void showErrorDialog(int title, int message, DialogInterface.OnClickListener onClickListener) {
        // The listener, when given, runs on OK; the two-argument form passes null, so OK only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.ic_booking_cancelled)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .create()
                .show();
    }

    @Override
    public void showErrorDialog(int title, int message) {
        showErrorDialog(title, message, null);
    }

    @Override
    public void showPickupDialog(OrderSlotsDTO orderSlots, String timezone, String orderType) {
        // Any order type other than DELIVERY, null included, gets the pickup-time title. Calling
        // equals on the literal avoids a null check.
        OrderSlotSelectionDialog.newInstance(OrderSlotSelectionDialog.PARENT_TYPE_ACTIVITY,
                "DELIVERY".equals(orderType)
                        ? R.string.order_selection_delivery_time
                        : R.string.order_selection_pickup_time, orderSlots, timezone)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void enablePayButton() {
        payButton.setEnabled(true);
    }

    @Override
    public void disablePayButton() {
        payButton.setEnabled(false);
    }

    @Override
    public void enablePaymentMethod(String paymentMethod) {
        // A null method hides the whole payment block and returns before the text or icons are
        // touched.
        if (paymentMethod == null) {
            mPaymentMethodLayout.setVisibility(View.GONE);
            return;
        }
        mPaymentMethodLayout.setVisibility(View.VISIBLE);
        mIndividualPaymentMethodLabelTextView.setVisibility(View.VISIBLE);
        // The label shown is the method's locale value for this context.
        mIndividualPaymentMethodTextView.setText(new PaymentMethod(paymentMethod).getLocaleValue(this));

        // The Masterpass logo shows only for MASTERPASS, and the card brand icon only for APP when
        // checkout passed a card. For example, APP with a null card shows the method text but no
        // icon.
        mMasterpassImageView.setVisibility(PaymentMethod.MASTERPASS.equals(paymentMethod) ? View.VISIBLE : View.GONE);
        if (PaymentMethod.APP.equals(paymentMethod) && mPaymentCard != null) {
            mIndividualPaymentMethodImageView.setVisibility(View.VISIBLE);
            mIndividualPaymentMethodImageView.setImageResource(PaymentCardDTO.getBrandDrawable(mPaymentCard.getBrand()));
        } else {
            mIndividualPaymentMethodImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void end() {
        // The caller receives RESULT_OK. This is also the path onActivityResult takes when a
        // payment-flow screen returns RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPaymentScreen(PaymentDTO payment, OrderDTO order, OrderConfigDTO orderConfigDTO) {
        // The web view gets the payment, the order and the order config. Because it is started for
        // a result, its RESULT_OK reaches onActivityResult.
        startActivityForResult(PaymentWebViewActivity.newIntent(this, payment, order, orderConfigDTO),
                RequestCode.PAYMENT_FLOW);
    }

    @Override
    public void showPaymentConfirmation(String paymentId, OrderDTO order, OrderConfigDTO orderConfigDTO) {
        startActivityForResult(PaymentSuccessActivity.newIntent(this, paymentId, order, orderConfigDTO),
                RequestCode.PAYMENT_FLOW);
    }

    @Override
    public void showMasterpassPaymentConfirmed() {
        // The boolean argument, true here and false in showMasterpassPaymentCancelled, is the only
        // difference between the two calls. Both are started under the same request code.
        startActivityForResult(MasterpassPaymentFinishedActivity.newIntent(this, true), RequestCode.PAYMENT_FLOW);
    }

    @Override
    public void showMasterpassPaymentCancelled() {
        startActivityForResult(MasterpassPaymentFinishedActivity.newIntent(this, false), RequestCode.PAYMENT_FLOW);
    }
}
