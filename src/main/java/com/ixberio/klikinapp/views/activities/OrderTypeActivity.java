/*
 * Lets the user pick how an order is served: on site, take away or delivery. createIntent passes
 * the commerce and its order config as JSON extras with the change-mode flag, and initPresenter
 * hands them to OrderTypePresenter, which shows the available buttons and asks, through the
 * dialogs opened below, for the table, the pickup time and the customer's name. In change mode
 * the chosen type comes back to the caller as RESULT_OK with RESULT_ORDER_TYPE, RESULT_NAME and
 * RESULT_TABLE; otherwise the order goes on to the products screen, or to the contact screen for
 * a delivery, under RequestCode.ORDER_FLOW, and their RESULT_OK is passed on.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.OrderType;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderTypePresenter;
import com.ixberio.klikinapp.mvp.views.OrderTypeView;
import com.ixberio.klikinapp.utils.DateUtils;
import com.ixberio.klikinapp.views.fragments.dialogs.NameInputDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.OrderSlotSelectionDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.TableInputDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The three listener interfaces receive the answers of the name, table and pickup slot dialogs,
 * and pass them to the presenter.
 */
public class OrderTypeActivity extends BaseActivity implements OrderTypeView,
        NameInputDialog.NameValueListener, TableInputDialog.TableValueListener,
        OrderSlotSelectionDialog.SlotSelectionListener {

    /**
     * Keys of the data returned in change mode; public so the caller can read them.
     */
    public static final String RESULT_ORDER_TYPE = "result.order_type";
    public static final String RESULT_NAME = "result.name";
    public static final String RESULT_TABLE = "result.table";

    /**
     * Written by createIntent and read by initPresenter; the commerce and the config travel as
     * JSON strings.
     */
    private static final String EXTRA_COMMERCE = "extras.commerce";
    private static final String EXTRA_CONFIG = "extras.config";
    private static final String EXTRA_CHANGE_MODE = "extras.change_mode";

    /**
     * Tags for the name and table dialogs; the pickup dialog is shown without a tag.
     */
    private static final String DIALOG_NAME = "dialog.name";
    private static final String DIALOG_TABLE = "dialog.table";

    @Inject OrderTypePresenter mPresenter;

    /**
     * Each button keeps its layout visibility until the presenter calls the matching show or hide
     * method.
     */
    @BindView(R.id.order_type_on_site_button) Button mOnSiteButton;
    @BindView(R.id.order_type_take_away_button) Button mTakeAwayButton;
    @BindView(R.id.order_type_delivery_button) Button mDeliveryButton;
    @BindView(R.id.order_type_discount_text_view) TextView mDiscountTextView;

    /**
     * changeMode true only changes the type of an order already under way and returns it; false
     * starts a new order with the chosen type.
     */
    public static Intent createIntent(Context context, CommerceRequestDTO commerce,
                                      OrderConfigDTO orderConfig, boolean changeMode) {
        Intent intent = new Intent(context, OrderTypeActivity.class);
        // Gson turns each DTO into a string for the intent, and initPresenter parses it back with
        // the same class.
        intent.putExtra(EXTRA_COMMERCE, new Gson().toJson(commerce));
        intent.putExtra(EXTRA_CONFIG, new Gson().toJson(orderConfig));
        intent.putExtra(EXTRA_CHANGE_MODE, changeMode);
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_order_type);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.order_type_screen_title);
        // The binding comes after setContentView, and it also connects the @OnClick methods below.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.order_type_on_site_button)
    void onOnSiteClicked() {
        // The three buttons share this one presenter entry point and differ only in the OrderType
        // they pass.
        mPresenter.startOrderFlow(OrderType.ON_SITE);
    }

    @OnClick(R.id.order_type_take_away_button)
    void onTakeAwayClicked() {
        mPresenter.startOrderFlow(OrderType.TAKE_AWAY);
    }

    @OnClick(R.id.order_type_delivery_button)
    void onDeliveryClicked() {
        mPresenter.startOrderFlow(OrderType.DELIVERY);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // If an extra is absent, Gson's fromJson returns null for the null string, and that null
        // reaches the presenter.
        CommerceRequestDTO commerce = new Gson().fromJson(getIntent().getStringExtra(EXTRA_COMMERCE), CommerceRequestDTO.class);
        OrderConfigDTO orderConfig = new Gson().fromJson(getIntent().getStringExtra(EXTRA_CONFIG), OrderConfigDTO.class);
        // The default of false means an intent without the flag starts a new order.
        boolean changeMode = getIntent().getBooleanExtra(EXTRA_CHANGE_MODE, false);

        mPresenter.setCurrentCommerceAndConfig(commerce, orderConfig, changeMode);
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    OrderTypePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item finishes the screen, but true is returned for every item, so none of
        // them reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancel from the next screen leaves this one open so another
        // type can be chosen. The result sent back carries no data, unlike change mode's
        // returnResult.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ORDER_FLOW) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showOnSiteButton() {
        mOnSiteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTakeAwayButton() {
        mTakeAwayButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeliveryButton() {
        mDeliveryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOnSiteButton() {
        mOnSiteButton.setVisibility(View.GONE);
    }

    @Override
    public void hideTakeAwayButton() {
        mTakeAwayButton.setVisibility(View.GONE);
    }

    @Override
    public void hideDeliveryButton() {
        mDeliveryButton.setVisibility(View.GONE);
    }

    /**
     * discountType is the string resource that describes the discount, filled with its value.
     */
    @Override
    public void showDiscount(int discountValue, int discountType) {
        // The value fills the format argument of the resource the presenter chose.
        mDiscountTextView.setVisibility(View.VISIBLE);
        mDiscountTextView.setText(getString(discountType, discountValue));
    }

    @Override
    public void showNameDialog() {
        NameInputDialog.newInstance(NameInputDialog.PARENT_TYPE_ACTIVITY)
                .show(getSupportFragmentManager(), DIALOG_NAME);
    }

    @Override
    public void showTableDialog(boolean showTableNumber) {
        TableInputDialog.newInstance(TableInputDialog.PARENT_TYPE_ACTIVITY, showTableNumber)
                .show(getSupportFragmentManager(), DIALOG_TABLE);
    }

    @Override
    public void showPickupDialog(OrderSlotsDTO orderSlots, String timezone, String orderType) {
        // A delivery order gets the delivery time title, and any other type gets the pickup time
        // title.
        OrderSlotSelectionDialog.newInstance(OrderSlotSelectionDialog.PARENT_TYPE_ACTIVITY,
                OrderType.DELIVERY.equals(orderType)
                        ? R.string.order_selection_delivery_time
                        : R.string.order_selection_pickup_time, orderSlots, timezone)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onInputName(String name, String phone) {
        // The name dialog gives a name and a phone and the table dialog gives a name and a table;
        // both go on through continueFlow, with null for the missing value.
        mPresenter.continueFlow(name, phone, null);
    }

    @Override
    public void onInputTable(String name, String table) {
        mPresenter.continueFlow(name, null, table);
    }

    @Override
    public void onSlotSelected(SlotTimeValueDTO slot, Date time) {
        // Only the chosen time reaches the presenter; the slot object is not used.
        mPresenter.setPickupTime(time);
    }

    @Override
    public void returnResult(String type, String name, String table) {
        // Name and table are written even when null, so the caller reads null for a value that was
        // never asked for.
        Intent data = new Intent();
        data.putExtra(RESULT_ORDER_TYPE, type);
        data.putExtra(RESULT_NAME, name);
        data.putExtra(RESULT_TABLE, table);
        // The result is set before finish, so the caller gets RESULT_OK with these extras.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void startOrderFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> discountPromotions,
                               List<PromotionDTO> giftPromotions, List<PromotionDTO> rewardPromotions,
                               List<PromotionDTO> regularPromotions, List<PromotionDTO> nxMPromotions,
                               PromotionDTO firstOrderPromotion) {
        // Uses the same request code as the delivery flow, so onActivityResult handles both in the
        // same way.
        startActivityForResult(NewOrderActivity.createIntent(this, order, orderConfig, discountPromotions,
                giftPromotions, rewardPromotions, regularPromotions, nxMPromotions, firstOrderPromotion),
                RequestCode.ORDER_FLOW);
    }

    @Override
    public void startDeliveryFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> discountPromotions,
                                  List<PromotionDTO> giftPromotions, List<PromotionDTO> rewardPromotions,
                                  List<PromotionDTO> regularPromotions, List<PromotionDTO> nxMPromotions,
                                  PromotionDTO firstOrderPromotion) {
        // The contact screen asks for the address before the products screen opens.
        startActivityForResult(OrderContactActivity.newIntent(this, order, orderConfig, discountPromotions,
                giftPromotions, rewardPromotions, regularPromotions, nxMPromotions, firstOrderPromotion),
                RequestCode.ORDER_FLOW);
    }

    @Override
    public void showSelectedOrderConfirmation(Date date) {
        // Confirming applies the first free slot; cancelling leaves the type unchosen.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.order_date_confirm_delivery_title,
                        new DateUtils(this).dateSlotToTimeString(date)))
                .setPositiveButton(R.string.order_date_confirm_accept,
                        (dialog, which) -> mPresenter.setPickupTime(date))
                .setNegativeButton(R.string.order_date_confirm_cancel, null)
                .setCancelable(false)
                .create()
                .show();
    }
}
