/*
 * Confirms a finished payment, and for an order shows its details card. newIntent carries the
 * payment id, plus the order and its config as JSON when the payment belongs to an order.
 * initPresenter asks PaymentSuccessPresenter for the kliks earned with the payment and hands it
 * the order, so it can switch the title and message for orders not paid in the app and show the
 * delivery time. The close button, and back, end the screen with RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.constants.OrderSource;
import com.ixberio.klikinapp.model.constants.OrderStatus;
import com.ixberio.klikinapp.model.constants.OrderType;
import com.ixberio.klikinapp.model.constants.PaymentMethod;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.mvp.presenters.PaymentSuccessPresenter;
import com.ixberio.klikinapp.mvp.views.PaymentSuccessView;
import com.ixberio.klikinapp.views.adapters.ProductsListAdapter;

import javax.inject.Inject;

public class PaymentSuccessActivity extends BaseActivity implements PaymentSuccessView {

    /**
     * The order and its config travel under these keys as Gson JSON strings and are parsed back in
     * initPresenter.
     */
    private static final String EXTRA_PAYMENT_ID = "extras.payment_id";
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_ORDER_CONFIG = "extras.order_config";

    /**
     * Injected in initInjector; initPresenter attaches this view to it straight away.
     */
    @Inject PaymentSuccessPresenter mPresenter;

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.message) TextView mMessage;
    @BindView(R.id.success_booking_kliks_text_view) TextView mKliksTextView;
    @BindView(R.id.nested_scroll_view) NestedScrollView mNestedScrollView;
    @BindView(R.id.separator) View mSeparator;
    @BindView(R.id.order_details_card_view) CardView mOrderDetailsContent;
    @BindView(R.id.commerce_name_text_view) TextView commerceNameTextView;
    @BindView(R.id.order_reference_label) TextView orderReferenceLabelTextView;
    @BindView(R.id.order_reference_text_view) TextView orderReferenceTextView;
    @BindView(R.id.order_type_label) TextView orderTypeLabelTextView;
    @BindView(R.id.order_type_text_view) TextView orderTypeTextView;
    @BindView(R.id.pickup_time_label) TextView pickupTimeLabelTextView;
    @BindView(R.id.pickup_time_text_view) TextView pickupTimeTextView;
    @BindView(R.id.delivery_time_label) TextView deliveryTimeLabelTextView;
    @BindView(R.id.delivery_time_text_view) TextView deliveryTimeTextView;
    @BindView(R.id.order_date_label) TextView orderDateLabelTextView;
    @BindView(R.id.order_date_text_view) TextView orderDateTextView;
    @BindView(R.id.order_origin_label) TextView orderOriginLabelTextView;
    @BindView(R.id.order_origin_text_view) TextView orderOriginTextView;
    @BindView(R.id.payment_method_label) TextView paymentMethodLabelTextView;
    @BindView(R.id.payment_method_text_view) TextView paymentMethodTextView;
    @BindView(R.id.kliks_label) TextView kliksLabelTextView;
    @BindView(R.id.kliks_text_view) TextView kliksTextView;
    @BindView(R.id.kliks_earned_label) TextView kliksEarnedLabelTextView;
    @BindView(R.id.kliks_earned_text_view) TextView kliksEarnedTextView;
    @BindView(R.id.order_status_label) TextView orderStatusLabelTextView;
    @BindView(R.id.order_status_text_view) TextView orderStatusTextView;
    @BindView(R.id.delivery_price_label) TextView deliveryPriceLabelTextView;
    @BindView(R.id.delivery_price_text_view) TextView deliveryPriceTextView;
    @BindView(R.id.bag_price_label) TextView bagPriceLabelTextView;
    @BindView(R.id.bag_price_text_view) TextView bagPriceTextView;
    @BindView(R.id.order_price_label) TextView orderPriceLabelTextView;
    @BindView(R.id.order_price_text_view) TextView orderPriceTextView;
    @BindView(R.id.observations_top_separator) View observationsTopSeparatorView;
    @BindView(R.id.observations_label) TextView observationsLabelTextView;
    @BindView(R.id.observations_text_view) TextView observationsTextView;
    @BindView(R.id.products_top_separator) View productsTopSeparatorView;
    @BindView(R.id.products_recycler_view) RecyclerView productsRecyclerView;

    /**
     * The cancelled color and icon go to user-cancelled, merchant-cancelled and refused-payment
     * orders; every other status gets the confirmed pair.
     */
    @BindColor(R.color.orderConfirmed) int colorConfirmed;
    @BindColor(R.color.orderCancelled) int colorCancelled;
    @BindDrawable(R.drawable.ic_booking_confirmed) Drawable icConfirmed;
    @BindDrawable(R.drawable.ic_booking_cancelled) Drawable icCancelled;

    /**
     * For a payment that belongs to no order; only the confirmation and the kliks are shown.
     */
    public static Intent newIntent(Context context, String paymentId) {
        Intent intent = new Intent(context, PaymentSuccessActivity.class);
        intent.putExtra(EXTRA_PAYMENT_ID, paymentId);
        return intent;
    }

    /**
     * For the payment of an order; paymentId is empty when the order was not paid in the app.
     */
    public static Intent newIntent(Context context, String paymentId, OrderDTO order, OrderConfigDTO orderConfig) {
        // Reuses the payment-only form, so the payment id extra is set even when the order was not
        // paid in the app.
        Intent intent = newIntent(context, paymentId);
        // Serialized with Gson and rebuilt with Gson in initPresenter, so OrderDTO and
        // OrderConfigDTO must survive a JSON round trip.
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
        intent.putExtra(EXTRA_ORDER_CONFIG, new Gson().toJson(orderConfig));
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_payment_success);
        // Must follow setContentView, because the bound ids are looked up in the layout just set,
        // and the text calls below need the bound fields.
        ButterKnife.bind(this);
        // Default texts for an ordinary payment; the presenter can replace them through setTitle,
        // setNotPaidMessage or showDeliveryDuration.
        mTitle.setText(R.string.payment_done);
        mMessage.setText(R.string.payment_done_message);
        productsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the outer NestedScrollView scrolls the product list together
        // with the rest of the page.
        productsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // For the payment-only intent these extras are missing, getStringExtra gives null and Gson
        // returns null for a null string, which leads showOrderDetails to hide the card.
        OrderDTO order = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
        OrderConfigDTO orderConfig = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER_CONFIG), OrderConfigDTO.class);
        // The details card is filled from the intent before the presenter hears of the order.
        showOrderDetails(order, orderConfig);

        // An order not paid in the app has no payment to ask kliks for.
        String paymentId = getIntent().getStringExtra(EXTRA_PAYMENT_ID);
        if (paymentId != null && !paymentId.isEmpty()) {
            mPresenter.getPoints(paymentId);
        }
        // Called even when order is null, so the presenter has to accept a payment with no order.
        mPresenter.setOrder(order);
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
    PaymentSuccessPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The payment is already made, so going back to the payment screens makes no sense: back
     * closes the whole flow like the close button.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @OnClick(R.id.success_booking_button)
    void close() {
        // The caller gets RESULT_OK whichever way the screen is left, since both back and the
        // button come here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showKliks(int kliks) {
        mKliksTextView.setVisibility(View.VISIBLE);
        // Fills the kliks count into the resource's placeholder; with 25 kliks the text reads as
        // the resource with 25 in it.
        mKliksTextView.setText(String.format(getString(R.string.booking_success_points), kliks));
    }

    @Override
    public void hideKliks() {
        mKliksTextView.setVisibility(View.GONE);
    }

    /**
     * message is the string resource of the sentence, filled with the time and its unit, itself
     * a string resource. The details card shows the delivery time on its own as well.
     */
    @Override
    public void showDeliveryDuration(int message, int time, int unit) {
        // The sentence is built from the resource with time and the unit's own text as arguments;
        // with time 30 and a minutes unit, the sentence gets 30 and that unit's text.
        // Html.fromHtml lets the resource carry markup.
        mMessage.setText(Html.fromHtml(getString(message, time, getString(unit))));
    }

    @Override
    public void setTitle(int title) {
        // Overrides Activity.setTitle(int) so the title goes into the layout's own title view
        // instead of the window title.
        mTitle.setText(title);
    }

    @Override
    public void setNotPaidMessage() {
        mMessage.setText(R.string.payment_success_not_paid_message);
    }

    private void showOrderDetails(OrderDTO order, OrderConfigDTO orderConfig) {
        // A payment with no order hides the separator and the whole card, and none of the rows are
        // filled.
        if (order == null) {
            mSeparator.setVisibility(View.GONE);
            mOrderDetailsContent.setVisibility(View.GONE);
            return;
        }
        String currency = order.getCurrency();
        // Only a delivery order can show the delivery time and delivery price rows; for other
        // types both rows are hidden.
        boolean delivery = OrderType.DELIVERY.equals(order.getDelivery());

        // Set without showRow, so it has no label and its visibility is never changed here, even
        // when the name is missing.
        commerceNameTextView.setText(order.getCommerce() != null ? order.getCommerce().getName() : null);
        showRow(orderReferenceLabelTextView, orderReferenceTextView, order.getReference());
        showRow(orderTypeLabelTextView, orderTypeTextView,
                order.getDelivery() != null ? new OrderType(order.getDelivery()).getLocaleValue(this) : null);
        // With a timezone in the config the pickup time is formatted for that zone; without a
        // config or timezone the order's own form is used.
        showRow(pickupTimeLabelTextView, pickupTimeTextView, orderConfig != null && orderConfig.getTimezone() != null
                ? order.getPickupTimeString(orderConfig.getTimezone(), this)
                : order.getPickupTimeString());
        // Shown only for a delivery order that has a duration; a qty of 45 is formatted together
        // with the text of its unit resource.
        showRow(deliveryTimeLabelTextView, deliveryTimeTextView, delivery && order.getDeliveryDuration() != null
                ? getString(R.string.order_details_delivery_duration, order.getDeliveryDuration().getQty(),
                        getString(order.getDeliveryDuration().getLocaleUnit()))
                : null);
        showRow(orderDateLabelTextView, orderDateTextView, order.getCreatedString());
        showRow(orderOriginLabelTextView, orderOriginTextView,
                order.getSource() != null ? new OrderSource(order.getSource()).getLocaleValue(this) : null);
        showRow(paymentMethodLabelTextView, paymentMethodTextView,
                order.getPaymentMethod() != null ? new PaymentMethod(order.getPaymentMethod()).getLocaleValue(this) : null);
        // Zero or negative kliks give null and hide the row, rather than showing 0.
        showRow(kliksLabelTextView, kliksTextView, order.getKliks() > 0 ? String.valueOf(order.getKliks()) : null);
        showRow(kliksEarnedLabelTextView, kliksEarnedTextView,
                order.getKliksEarned() > 0 ? String.valueOf(order.getKliksEarned()) : null);

        // The status row shows whatever text the status maps to; if that is empty, the row is
        // hidden.
        OrderStatus status = new OrderStatus();
        status.setValue(order.getStatus());
        showRow(orderStatusLabelTextView, orderStatusTextView, status.getLocaleValue(this));
        // A status outside these three, including null, counts as not cancelled.
        boolean cancelled = OrderStatus.USER_CANCELLED.equals(order.getStatus())
                || OrderStatus.MERCHANT_CANCELLED.equals(order.getStatus())
                || OrderStatus.REFUSED_PAYMENT.equals(order.getStatus());
        orderStatusTextView.setTextColor(cancelled ? colorCancelled : colorConfirmed);
        // The icon goes in the right-hand slot, after the status text.
        orderStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, cancelled ? icCancelled : icConfirmed, null);

        showRow(deliveryPriceLabelTextView, deliveryPriceTextView,
                delivery ? Currency.format(currency, order.getDeliveryPrice()) : null);
        // Boxed, so it may be null; the null check comes first to avoid unboxing a null, and null
        // or 0 hides the row.
        Integer bagsPrice = order.getBagsPrice();
        showRow(bagPriceLabelTextView, bagPriceTextView,
                bagsPrice != null && bagsPrice > 0 ? Currency.format(currency, bagsPrice) : null);
        // Unlike the delivery and bag rows, the order amount has no condition; it hides only if
        // the formatted text is empty.
        showRow(orderPriceLabelTextView, orderPriceTextView, Currency.format(currency, order.getAmount()));

        // Observations made only of spaces count as none; when shown, the text keeps its original
        // spacing because only the check is trimmed.
        boolean hasObservations = order.getObservations() != null && !order.getObservations().trim().isEmpty();
        observationsTopSeparatorView.setVisibility(hasObservations ? View.VISIBLE : View.GONE);
        showRow(observationsLabelTextView, observationsTextView, hasObservations ? order.getObservations() : null);

        // The products separator and list show only when the summary holds at least one product; a
        // missing summary or product list hides both.
        if (order.getSummary() != null && order.getSummary().getProducts() != null
                && !order.getSummary().getProducts().isEmpty()) {
            productsTopSeparatorView.setVisibility(View.VISIBLE);
            productsRecyclerView.setVisibility(View.VISIBLE);
            productsRecyclerView.setAdapter(new ProductsListAdapter(this, order.getSummary().getProducts(), currency));
        } else {
            productsTopSeparatorView.setVisibility(View.GONE);
            productsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty value hides its label too.
     */
    private void showRow(TextView label, TextView value, CharSequence text) {
        // Only null or zero-length text hides the row; text made of spaces would still show, which
        // is why observations are trimmed before calling this.
        int visibility = text != null && text.length() > 0 ? View.VISIBLE : View.GONE;
        label.setVisibility(visibility);
        value.setVisibility(visibility);
        // The text is written even when the row is hidden, so any value set earlier is replaced.
        value.setText(text);
    }
}
