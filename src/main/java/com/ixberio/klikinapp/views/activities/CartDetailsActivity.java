/*
 * Shows the cart of an order: one line per product with its amount, the order type, the subtotal
 * and the delivery conditions. createIntent packs the order, its config and the promotion lists
 * as JSON extras together with the repeat flag; initPresenter decodes them and hands them to
 * CartDetailsPresenter, which answers through the view methods below. Changing the type opens
 * OrderTypeActivity under RequestCode.CHANGE_TYPE, and continuing opens CartCheckoutActivity under
 * RequestCode.ORDER_FLOW, whose RESULT_OK closes this screen with RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixberio.klikinapp.model.constants.OrderType;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.CartProductDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.CartDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.CartDetailsView;
import com.ixberio.klikinapp.views.adapters.ProductsCartAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the products chosen for an order and lets the user change amounts and the order type
 * before going on to checkout.
 *
 * When the order repeats an old one there is no products screen below this one, so adding
 * products opens a new one instead of going back.
 */
public class CartDetailsActivity extends BaseActivity implements CartDetailsView,
        ProductsCartAdapter.ProductAmountChangedListener {

    /**
     * Extra keys shared by createIntent and initPresenter; the JSON extras decode to null when
     * absent, and the repeat flag falls back to false.
     */
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_CONFIG = "extras.config";
    private static final String EXTRA_DISCOUNT_PROMOTIONS = "extras.discount_promotions";
    private static final String EXTRA_GIFT_PROMOTIONS = "extras.gift_promotions";
    private static final String EXTRA_REWARD_PROMOTIONS = "extras.reward_promotions";
    private static final String EXTRA_REGULAR_PROMOTIONS = "extras.regular_promotions";
    private static final String EXTRA_N_X_M_PROMOTIONS = "extras.n_x_m_promotions";
    private static final String EXTRA_FIRST_ORDER_PROMOTION = "extras.first_order_promotion";
    private static final String EXTRA_REPEAT_ORDER = "extras.repeat_order";

    /**
     * Injected in initInjector; user actions and the decoded extras all go through it.
     */
    @Inject CartDetailsPresenter mPresenter;

    /**
     * Null until ButterKnife.bind runs in initUi.
     */
    @BindView(R.id.cart_details_products_recycler_view) RecyclerView mProductsRecyclerView;
    @BindView(R.id.cart_details_order_type_text_view) TextView mOrderTypeTextView;
    @BindView(R.id.cart_details_subtotal_text_view) TextView mSubtotalTextView;
    @BindView(R.id.cart_details_delivery_price_text_view) TextView mDeliveryPriceTextView;
    @BindView(R.id.cart_details_delivery_duration_text_view) TextView mDeliveryDurationTextView;
    /**
     * Shown by setFirstOrderPromotion only for a positive first-order discount.
     */
    @BindView(R.id.cart_details_first_order_promotion_text_view) TextView mFirstOrderPromotionTextView;
    /**
     * Lists gift promotion titles; hidden when there are none.
     */
    @BindView(R.id.cart_details_gift_promotions_text_view) TextView mGiftPromotionsTextView;

    /**
     * Created on the first showChoosenProducts call and reused afterwards, so the amount listener
     * is set once.
     */
    private ProductsCartAdapter mAdapter;

    /**
     * Set by the presenter through setOrder and setOrderConfig.
     */
    private OrderDTO mOrder;
    /**
     * updateSubtotal and showChoosenProducts read its currency without a null check, so
     * setOrderConfig must reach this view before either is called.
     */
    private OrderConfigDTO mOrderConfig;

    /**
     * Decoded from the extras in initPresenter; kept to open a products screen for a repeated
     * order.
     */
    private boolean mRepeatOrder;
    /**
     * The same decoded lists handed to the presenter, kept to be forwarded unchanged to
     * NewOrderActivity when a repeated order needs a products screen.
     */
    private List<PromotionDTO> mDiscountPromotions;
    private List<PromotionDTO> mGiftPromotions;
    private List<PromotionDTO> mRewardPromotions;
    private List<PromotionDTO> mRegularPromotions;
    private List<PromotionDTO> mNxMPromotions;
    private PromotionDTO mFirstOrderPromotion;

    /**
     * Each argument becomes a JSON string extra; repeatOrder is true when the order repeats an
     * old one rather than coming from the products screen.
     */
    public static Intent createIntent(Context context,
                                      OrderDTO order,
                                      OrderConfigDTO config,
                                      List<PromotionDTO> discountPromotions,
                                      List<PromotionDTO> giftPromotions,
                                      List<PromotionDTO> rewardPromotions,
                                      List<PromotionDTO> regularPromotions,
                                      List<PromotionDTO> nxMPromotions,
                                      PromotionDTO firstOrderPromotion,
                                      boolean repeatOrder) {
        // A fresh Gson writes each object and list as a JSON string; a null list or promotion
        // becomes the text null and is read back as null. The repeat flag is a plain boolean
        // extra.
        Intent intent = new Intent(context, CartDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
        intent.putExtra(EXTRA_CONFIG, new Gson().toJson(config));
        intent.putExtra(EXTRA_DISCOUNT_PROMOTIONS, new Gson().toJson(discountPromotions));
        intent.putExtra(EXTRA_GIFT_PROMOTIONS, new Gson().toJson(giftPromotions));
        intent.putExtra(EXTRA_REWARD_PROMOTIONS, new Gson().toJson(rewardPromotions));
        intent.putExtra(EXTRA_REGULAR_PROMOTIONS, new Gson().toJson(regularPromotions));
        intent.putExtra(EXTRA_N_X_M_PROMOTIONS, new Gson().toJson(nxMPromotions));
        intent.putExtra(EXTRA_FIRST_ORDER_PROMOTION, new Gson().toJson(firstOrderPromotion));
        intent.putExtra(EXTRA_REPEAT_ORDER, repeatOrder);
        return intent;
    }

    @Override
    void initUi() {
        // The content view comes before ButterKnife.bind, since the binding looks views up in the
        // window.
        setContentView(R.layout.activity_cart_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.cart_details_title);
        ButterKnife.bind(this);

        // A RecyclerView lays out nothing without a layout manager, so it is set here before
        // showChoosenProducts attaches the adapter.
        mProductsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.cart_details_change_type_button)
    void onChangeTypeClicked() {
        mPresenter.changeOrderType();
    }

    @OnClick(R.id.cart_details_add_products_button)
    void onAddProductsClicked() {
        mPresenter.showProducts();
    }

    @OnClick(R.id.cart_details_continue_button)
    void onContinueClicked() {
        mPresenter.continueOrder();
    }

    @Override
    void initPresenter() {
        // attachView comes first so that view calls the presenter makes during the setters below
        // reach this activity.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        OrderDTO order = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
        OrderConfigDTO config = new Gson().fromJson(getIntent().getStringExtra(EXTRA_CONFIG), OrderConfigDTO.class);

        // The TypeToken keeps List<PromotionDTO> after erasure; List.class alone would decode each
        // promotion into Gson's generic maps.
        Type listDtoType = new TypeToken<List<PromotionDTO>>(){}.getType();
        mDiscountPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DISCOUNT_PROMOTIONS), listDtoType);
        mGiftPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_GIFT_PROMOTIONS), listDtoType);
        mRewardPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REWARD_PROMOTIONS), listDtoType);
        mRegularPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REGULAR_PROMOTIONS), listDtoType);
        mNxMPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_N_X_M_PROMOTIONS), listDtoType);
        mFirstOrderPromotion = new Gson().fromJson(getIntent().getStringExtra(EXTRA_FIRST_ORDER_PROMOTION), PromotionDTO.class);
        // Read with false as default, so an intent without the flag is treated as coming from the
        // products screen.
        mRepeatOrder = getIntent().getBooleanExtra(EXTRA_REPEAT_ORDER, false);

        // The config comes first, since the cart lines need its currency; the order comes last,
        // once the presenter holds everything it works with.
        mPresenter.setRepeatOrder(mRepeatOrder);
        mPresenter.setOrderConfig(config);
        mPresenter.setDiscountPromotions(mDiscountPromotions);
        mPresenter.setGiftPromotions(mGiftPromotions);
        mPresenter.setRewardPromotions(mRewardPromotions);
        mPresenter.setRegularPromotions(mRegularPromotions);
        mPresenter.setNxMPromotions(mNxMPromotions);
        mPresenter.setFirstOrderPromotion(mFirstOrderPromotion);
        mPresenter.setOrder(order);
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        // The activity component is built on the application's shared component and fills
        // mPresenter in this activity.
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    CartDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes without a result, so the caller receives RESULT_CANCELED; every item returns
        // true, marking it handled.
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
        // Any result other than RESULT_OK leaves this screen as it is; for example, backing out of
        // checkout keeps the cart here for changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A type screen that returns a type only changes this order; name and table are passed as
        // read, and getStringExtra gives null for whichever of them is absent.
        if (requestCode == RequestCode.CHANGE_TYPE
                && data != null && data.hasExtra(OrderTypeActivity.RESULT_ORDER_TYPE)) {
            mPresenter.setOrderType(data.getStringExtra(OrderTypeActivity.RESULT_ORDER_TYPE),
                    data.getStringExtra(OrderTypeActivity.RESULT_NAME),
                    data.getStringExtra(OrderTypeActivity.RESULT_TABLE));
        } else if (requestCode == RequestCode.CHANGE_TYPE || requestCode == RequestCode.ORDER_FLOW) {
            // Without a type in the data, the type screen went through a whole order of its own
            // (the delivery flow); either way the order is done.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onProductAmountChanged() {
        // Called by the adapter set up in showChoosenProducts whenever a line's amount changes.
        mPresenter.updateCart();
    }

    @Override
    public void setOrder(OrderDTO order) {
        // Kept so showProductsScreen can pass the order on to NewOrderActivity.
        mOrder = order;
        // An order without a commerce leaves the subtitle as it was.
        if (order.getCommerce() != null) {
            getSupportActionBar().setSubtitle(order.getCommerce().getName());
        }
    }

    @Override
    public void setOrderConfig(OrderConfigDTO orderConfig) {
        // Kept for currency formatting and for NewOrderActivity.
        mOrderConfig = orderConfig;
    }

    @Override
    public void showMinimumPriceDialog(int minimumOrderPrice, String currency) {
        // The amount goes into the HTML string through String.format before Html.fromHtml renders
        // it; accept has no listener and only dismisses.
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(String.format(getString(R.string.minimum_price_for_delivery),
                        Currency.format(currency, minimumOrderPrice))))
                .setPositiveButton(R.string.accept, null)
                .create()
                .show();
    }

    @Override
    public void showDeliveryPrice(int minAmountForDelivery, String currency) {
        mDeliveryPriceTextView.setVisibility(View.VISIBLE);
        // Uses the same minimum-price string as showMinimumPriceDialog, shown inline instead of in
        // a dialog.
        mDeliveryPriceTextView.setText(Html.fromHtml(String.format(getString(R.string.minimum_price_for_delivery),
                Currency.format(currency, minAmountForDelivery))));
    }

    @Override
    public void hideDeliveryPrice() {
        // Hides only the inline minimum-price text; the duration line is controlled separately.
        mDeliveryPriceTextView.setVisibility(View.GONE);
    }

    @Override
    public void showDeliveryDuration(int min, int max) {
        mDeliveryDurationTextView.setVisibility(View.VISIBLE);
        // A range only when min is below max: 20 and 40 show the range text, while 30 and 30, or
        // 50 and 30, show only the max, 30.
        mDeliveryDurationTextView.setText(min < max
                ? getString(R.string.cart_details_delivery_duration_range, min, max)
                : getString(R.string.cart_details_delivery_duration, max));
    }

    @Override
    public void hideDeliveryDuration() {
        mDeliveryDurationTextView.setVisibility(View.GONE);
    }

    @Override
    public void updateSubtotal(float subtotal) {
        // The currency comes from the stored config, unlike the amount, which the presenter
        // passes.
        mSubtotalTextView.setText(Currency.format(mOrderConfig.getCurrency(), subtotal));
    }

    @Override
    public void setFirstOrderPromotion(PromotionDTO firstOrderPromotion) {
        // A null promotion or a discount of 0 or less hides the line.
        if (firstOrderPromotion != null && firstOrderPromotion.getOrderFirstDiscount() > 0) {
            mFirstOrderPromotionTextView.setVisibility(View.VISIBLE);
            mFirstOrderPromotionTextView.setText(getString(R.string.cart_details_first_order_discount,
                    firstOrderPromotion.getOrderFirstDiscount()));
        } else {
            mFirstOrderPromotionTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGiftPromotions(List<PromotionDTO> giftPromotions) {
        // Titles are joined with a comma and a space, so promotions titled A and B show as "A, B"
        // inside the string; a null or empty list hides the line.
        if (giftPromotions != null && !giftPromotions.isEmpty()) {
            List<String> titles = new ArrayList<>();
            for (PromotionDTO promotion : giftPromotions) {
                titles.add(promotion.getTitle());
            }
            mGiftPromotionsTextView.setVisibility(View.VISIBLE);
            mGiftPromotionsTextView.setText(getString(R.string.cart_details_gift_promotions,
                    TextUtils.join(", ", titles)));
        } else {
            mGiftPromotionsTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderType(String orderType) {
        // A null type clears the text instead of looking up a localized name.
        mOrderTypeTextView.setText(orderType != null ? new OrderType(orderType).getLocaleValue(this) : null);
    }

    @Override
    public void showProductsScreen() {
        if (mRepeatOrder) {
            // No products screen lies below a repeated order, so a new one is opened; its RESULT_OK
            // means the order was placed from there.
            startActivityForResult(NewOrderActivity.createIntent(this, mOrder, mOrderConfig,
                    mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions,
                    mNxMPromotions, mFirstOrderPromotion), RequestCode.ORDER_FLOW);
        } else {
            // The products screen below already follows every amount change, so going back is
            // enough.
            finish();
        }
    }

    @Override
    public void showTypeSelectionScreen(CommerceRequestDTO commerceRequest, OrderConfigDTO orderConfig) {
        // The result comes back under CHANGE_TYPE and is sorted out in onActivityResult.
        startActivityForResult(OrderTypeActivity.createIntent(this, commerceRequest, orderConfig, true),
                RequestCode.CHANGE_TYPE);
    }

    @Override
    public void showPaymentOptions(OrderDTO order, PaymentDTO payment, OrderConfigDTO orderConfig,
                                   List<PromotionDTO> discountPromotions, List<PromotionDTO> giftPromotions,
                                   List<PromotionDTO> rewardPromotions, List<PromotionDTO> regularPromotions,
                                   List<PromotionDTO> nxMPromotions, PromotionDTO firstOrderPromotion) {
        // Checkout runs under ORDER_FLOW; its RESULT_OK ends this screen as well through
        // onActivityResult.
        startActivityForResult(CartCheckoutActivity.newIntent(this, order, payment, orderConfig,
                discountPromotions, giftPromotions, rewardPromotions, regularPromotions, nxMPromotions,
                firstOrderPromotion), RequestCode.ORDER_FLOW);
    }

    @Override
    public void showChoosenProducts(List<CartProductDTO> cartProducts) {
        // The adapter is built once with the config currency; later calls swap its product list
        // and refresh every row with notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new ProductsCartAdapter(this, cartProducts, mOrderConfig.getCurrency());
            mAdapter.setOnProductAmountChangedListener(this);
            mProductsRecyclerView.setAdapter(mAdapter);
        } else {
            // The same adapter receives the new list, so its listener and currency stay as first
            // set.
            mAdapter.setProducts(cartProducts);
            mAdapter.notifyDataSetChanged();
        }
    }
}
