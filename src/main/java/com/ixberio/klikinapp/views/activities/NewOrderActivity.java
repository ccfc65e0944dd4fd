/*
 * Runs the product-picking screen of a new order. createIntent writes the order, its config and
 * every promotion group into JSON string extras. initUi reads them back and adds the first
 * categories fragment, and initPresenter passes the same objects to the injected presenter. The
 * presenter then updates the cart bar through updateCounter, updatePrice and the button show/hide
 * calls, and opens the cart screen through showOrderDetails. Back and Up both go through
 * checkEmptyCart, and an OK result from the cart screen is passed on to whoever started this
 * activity.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.ProductRequestDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.NewOrderPresenter;
import com.ixberio.klikinapp.mvp.views.NewOrderView;
import com.ixberio.klikinapp.views.fragments.OrderCategoriesFragment;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick products for an order and add them to the cart.
 *
 * The {@link OrderDTO}, its {@link OrderConfigDTO} and the discount, gift, reward, regular,
 * NxM and first order {@link PromotionDTO}s are passed as JSON extras and handed to the presenter.
 */
public class NewOrderActivity extends BaseActivity implements NewOrderView {

    /**
     * Extra keys: createIntent writes each value under one of these constants and initUi reads it
     * back with the same one, so a key renamed on one side only yields a null field.
     */
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_CONFIG = "extras.config";
    private static final String EXTRA_DISCOUNT_PROMOTIONS = "extras.discount_promotions";
    private static final String EXTRA_GIFT_PROMOTIONS = "extras.gift_promotions";
    private static final String EXTRA_REWARD_PROMOTIONS = "extras.reward_promotions";
    private static final String EXTRA_REGULAR_PROMOTIONS = "extras.regular_promotions";
    private static final String EXTRA_N_X_M_PROMOTIONS = "extras.n_x_m_promotions";
    private static final String EXTRA_FIRST_ORDER_PROMOTION = "extras.first_order_promotion";

    /**
     * Filled by ButterKnife.bind in initUi, so the cart bar callbacks below need initUi to have
     * run before the presenter calls them.
     */
    @BindView(R.id.cart_counter_text_view) TextView mCounterTextView;
    @BindView(R.id.cart_price_text_view) TextView mPriceTextView;
    @BindView(R.id.cart_button) Button mButton;
    /**
     * Filled during initInjector; initPresenter and every cart action use it without a null check.
     */
    @Inject NewOrderPresenter mPresenter;
    /**
     * Parsed from the extras in initUi, then given both to the first fragment and to the
     * presenter.
     */
    private OrderConfigDTO mConfig;
    private OrderDTO mOrder;

    /**
     * Parsed in initUi; a null list given to createIntent is stored as the JSON literal null and
     * comes back here as null, not as an empty list.
     */
    private List<PromotionDTO> mDiscountPromotions;
    private List<PromotionDTO> mGiftPromotions;
    private List<PromotionDTO> mRewardPromotions;
    private List<PromotionDTO> mRegularPromotions;
    private List<PromotionDTO> mNxMPromotions;
    private PromotionDTO mFirstOrderPromotion;

    /**
     * Each argument becomes a JSON string, so the DTOs need not be Parcelable; every one is
     * restored in initUi under the same key.
     */
    public static Intent createIntent(Context context,
                                      OrderDTO orderDTO,
                                      OrderConfigDTO config,
                                      List<PromotionDTO> discountPromotions,
                                      List<PromotionDTO> giftPromotions,
                                      List<PromotionDTO> rewardPromotions,
                                      List<PromotionDTO> regularPromotions,
                                      List<PromotionDTO> nxMPromotions,
                                      PromotionDTO firstOrderPromotion) {
        Intent intent = new Intent(context, NewOrderActivity.class);
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(orderDTO));
        intent.putExtra(EXTRA_CONFIG, new Gson().toJson(config));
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
        setContentView(R.layout.activity_new_order);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Shows the Up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // mOrder must not be null, because the fragment created below reads its commerce id and
        // delivery straight away.
        mOrder = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
        mConfig = new Gson().fromJson(getIntent().getStringExtra(EXTRA_CONFIG), OrderConfigDTO.class);

        // The TypeToken keeps the List<PromotionDTO> element type that erasure would drop, so Gson
        // builds PromotionDTO items rather than untyped maps.
        Type listDtoType = new TypeToken<List<PromotionDTO>>(){}.getType();
        mDiscountPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DISCOUNT_PROMOTIONS), listDtoType);
        mGiftPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_GIFT_PROMOTIONS), listDtoType);
        mRewardPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REWARD_PROMOTIONS), listDtoType);
        mRegularPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REGULAR_PROMOTIONS), listDtoType);
        mNxMPromotions = new Gson().fromJson(getIntent().getStringExtra(EXTRA_N_X_M_PROMOTIONS), listDtoType);
        mFirstOrderPromotion = new Gson().fromJson(getIntent().getStringExtra(EXTRA_FIRST_ORDER_PROMOTION), PromotionDTO.class);

        // Create fragment for order
        addFragment(OrderCategoriesFragment.newInstance(mOrder, mOrder.getCommerceId(), mOrder.getDelivery(), mConfig));

        // Bind views to NewOrderActivity
        ButterKnife.bind(this);

        // Set after setSupportActionBar so that the title lands on the toolbar installed above.
        getSupportActionBar().setTitle(R.string.details_order);
    }

    @Override
    void initInjector() {
        // Builds the activity component on top of the application component and injects into this
        // activity, which fills mPresenter and the credentials preference inherited from
        // BaseActivity.
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public NewOrderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initPresenter() {
        // The view is attached before any data arrives, and setOrder comes last, once the config
        // and every promotion group are already in the presenter. initUi must run first, because
        // these fields are filled there.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        mPresenter.setConfig(mConfig);
        mPresenter.setDiscountPromotions(mDiscountPromotions);
        mPresenter.setGiftPromotions(mGiftPromotions);
        mPresenter.setRewardPromotions(mRewardPromotions);
        mPresenter.setRegularPromotions(mRegularPromotions);
        mPresenter.setNxMPromotions(mNxMPromotions);
        mPresenter.setFirstOrderPromotion(mFirstOrderPromotion);
        mPresenter.setOrder(mOrder);
    }

    /**
     * Adds a new fragment to the container view of the current activity.
     * @param fragment New fragment to show.
     */
    @Override
    public void addFragment(Fragment fragment) {
        // The fragment is added on top of the ones already in the container, with no back-stack
        // entry, so removeLastFragment is what later takes it away again.
        FragmentManager fragmentManager =  getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void removeLastFragment() {
        // A second non-null fragment means a nested screen is open, so the one on top of the
        // container (the most recently added) is removed. When only the root fragment is left, the
        // activity finishes instead.
        if (getSupportFragmentManager().getFragments().size() > 1 && getSupportFragmentManager().getFragments().get(1) != null) {
            FragmentManager fragmentManager =  getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            fragmentTransaction.commit();
        } else {
            finish();
        }
    }

    @OnClick(R.id.cart_button)
    void showCart() {
        // Forwards the tap; the presenter answers through showOrderDetails with the current order
        // and promotions.
        mPresenter.showCart();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void updateCounter(int productsNumber) {
        // Zero or less hides the badge; INVISIBLE keeps its space so the cart bar does not shift.
        // For example, 3 shows the text "3".
        if (productsNumber > 0) {
            mCounterTextView.setVisibility(View.VISIBLE);
            mCounterTextView.setText(String.valueOf(productsNumber));
        } else {
            mCounterTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updatePrice(float price, String currency) {
        // Currency.format renders the amount for the given currency code, and the result fills the
        // placeholder of the set_price string.
        mPriceTextView.setText(String.format(getString(R.string.set_price), Currency.format(currency, price)));
    }

    @Override
    public void showOrderDetails(OrderConfigDTO config, OrderDTO orderDTO,
                                 List<PromotionDTO> discountPromotions,
                                 List<PromotionDTO> giftPromotions,
                                 List<PromotionDTO> rewardPromotions,
                                 List<PromotionDTO> regularPromotions,
                                 List<PromotionDTO> nxMPromotions,
                                 PromotionDTO firstOrderPromotion) {
        // Hands the presenter's order, config and promotions on to the cart screen with false as
        // its last argument; request code 1 is what onActivityResult checks.
        Intent intent = CartDetailsActivity.createIntent(this, orderDTO, config,
                discountPromotions,
                giftPromotions,
                rewardPromotions,
                regularPromotions,
                nxMPromotions,
                firstOrderPromotion,
                false);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 1 counts: this screen then reports OK to its own caller
        // and closes. Any other result leaves the user here to keep editing the order.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never used here; checkEmptyCart decides between popping a
        // fragment and finishing.
        checkEmptyCart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection reaches the base handling.
        if (item.getItemId() == android.R.id.home) {
            checkEmptyCart();
        }

        return true;
    }

    /** Checks if cart is not empty. If it isn't, user sees a message to confirm for discarding cart. */
    private void checkEmptyCart() {

        // Only the root fragment is left, so leaving would finish the activity and drop the cart.
        // A non-empty cart first asks for confirmation, and the positive button calls
        // removeLastFragment, which then finishes. A null or empty cart, or a nested fragment on
        // top, skips the dialog.
        if (getSupportFragmentManager().getFragments().size() == 1
                || getSupportFragmentManager().getFragments().get(1) == null) {
            List<ProductRequestDTO> selectedProducts = mPresenter.getCart();
            if (selectedProducts != null && !selectedProducts.isEmpty()) {
                new MaterialDialog.Builder(this)
                        .content(R.string.new_order_cart_not_empty)
                        .positiveText(R.string.new_order_discard_cart)
                        .negativeText(R.string.new_order_discard_cart_cancel)
                        .onPositive((dialog, which) -> removeLastFragment())
                        .build()
                        .show();
            } else {
                removeLastFragment();
            }
        } else {
            removeLastFragment();
        }
    }

    @Override
    public void showDetailsButton() {
        // Shown and hidden with INVISIBLE, so the cart bar keeps the same layout either way.
        mButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDetailsButton() {
        mButton.setVisibility(View.INVISIBLE);
    }
}
