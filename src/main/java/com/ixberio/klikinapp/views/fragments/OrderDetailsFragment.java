/*
 * The order JSON from the arguments is parsed in onViewCreated and given to OrderDetailsPresenter,
 * which calls showOrder to fill the screen, and each onResume asks the presenter to refresh it.
 * showOrder sends every field through showRow, so a null or empty value hides its whole row. The
 * repeat button asks the presenter to start the flow, and the presenter answers through
 * startRepeatOrderFlow, which opens CartDetailsActivity with the order, its config and the
 * promotion lists.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.constants.OrderSource;
import com.ixberio.klikinapp.model.constants.OrderStatus;
import com.ixberio.klikinapp.model.constants.OrderType;
import com.ixberio.klikinapp.model.constants.PaymentMethod;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.OrderDetailsView;
import com.ixberio.klikinapp.views.activities.CartDetailsActivity;
import com.ixberio.klikinapp.views.adapters.ProductsListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one order, given as JSON, and lets the user order the same again. The order is refreshed
 * from the server every time the screen resumes. A repeated order that ends with RESULT_OK closes
 * the screen with RESULT_OK, so the orders list reloads.
 */
public class OrderDetailsFragment extends BaseFragment implements OrderDetailsView {

    /**
     * Bundle key for the order JSON; newInstance writes it and onViewCreated reads it.
     */
    private static final String ARG_ORDER = "order.json";

    @Inject
    OrderDetailsPresenter mPresenter;

    @BindView(R.id.commerce_name_text_view) TextView mCommerceNameTextView;
    @BindView(R.id.order_reference_label) TextView mOrderReferenceLabelTextView;
    @BindView(R.id.order_reference_text_view) TextView mOrderReferenceTextView;
    @BindView(R.id.order_type_label) TextView mOrderTypeLabelTextView;
    @BindView(R.id.order_type_text_view) TextView mOrderTypeTextView;
    @BindView(R.id.pickup_time_label) TextView mPickupTimeLabelTextView;
    @BindView(R.id.pickup_time_text_view) TextView mPickupTimeTextView;
    @BindView(R.id.delivery_time_label) TextView mDeliveryTimeLabelTextView;
    @BindView(R.id.delivery_time_text_view) TextView mDeliveryTimeTextView;
    @BindView(R.id.order_date_label) TextView mOrderDateLabelTextView;
    @BindView(R.id.order_date_text_view) TextView mOrderDateTextView;
    @BindView(R.id.order_origin_label) TextView mOrderOriginLabelTextView;
    @BindView(R.id.order_origin_text_view) TextView mOrderOriginTextView;
    @BindView(R.id.payment_method_label) TextView mPaymentMethodLabelTextView;
    @BindView(R.id.payment_method_text_view) TextView mPaymentMethodTextView;
    @BindView(R.id.kliks_label) TextView mKliksLabelTextView;
    @BindView(R.id.kliks_text_view) TextView mKliksTextView;
    @BindView(R.id.kliks_earned_label) TextView mKliksEarnedLabelTextView;
    @BindView(R.id.kliks_earned_text_view) TextView mKliksEarnedTextView;
    @BindView(R.id.order_status_label) TextView mOrderStatusLabelTextView;
    @BindView(R.id.order_status_text_view) TextView mOrderStatusTextView;
    @BindView(R.id.delivery_price_label) TextView mDeliveryPriceLabelTextView;
    @BindView(R.id.delivery_price_text_view) TextView mDeliveryPriceTextView;
    @BindView(R.id.bag_price_label) TextView mBagPriceLabelTextView;
    @BindView(R.id.bag_price_text_view) TextView mBagPriceTextView;
    @BindView(R.id.order_price_label) TextView mOrderPriceLabelTextView;
    @BindView(R.id.order_price_text_view) TextView mOrderPriceTextView;
    @BindView(R.id.observations_top_separator) View mObservationsTopSeparatorView;
    @BindView(R.id.observations_label) TextView mObservationsLabelTextView;
    @BindView(R.id.observations_text_view) TextView mObservationsTextView;
    @BindView(R.id.products_top_separator) View mProductsTopSeparatorView;
    @BindView(R.id.products_recycler_view) RecyclerView mProductsRecyclerView;

    /**
     * The order travels as a JSON string and is parsed only once the view exists.
     */
    public static OrderDetailsFragment newInstance(String orderJson) {
        Bundle args = new Bundle();
        args.putString(ARG_ORDER, orderJson);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_order_details;
    }

    @Override
    void initInjector() {
        // The cast requires the host's application to be IxberioApplication, and the component is
        // built for this fragment around the host activity.
        IxberioApplication app = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // No order is set here; that waits until onViewCreated, when the views are bound.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    OrderDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The views are bound by now, so the order is handed to the presenter here, which shows it
     * right away.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The products list sits inside the scrolling page, so its own nested scrolling is turned
        // off and it moves with the page.
        mProductsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProductsRecyclerView.setNestedScrollingEnabled(false);

        // Runs after super.onViewCreated and after the list setup, so showOrder finds the layout
        // manager already in place.
        mPresenter.setCurrentOrder(new Gson().fromJson(getArguments().getString(ARG_ORDER), OrderDTO.class));
    }

    @OnClick(R.id.order_details_repeat_button)
    void onRepeatClicked() {
        mPresenter.startRepeatOrderFlow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the order is fetched again each time
        // the screen returns to the front.
        mPresenter.refreshOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful repeat ends this screen; any other result or request code leaves it
        // open.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.REPEAT_ORDER_FLOW && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showOrder(OrderDTO order) {
        String currency = order.getCurrency();
        // Controls whether the delivery time row and the delivery price row can show at all.
        boolean delivery = OrderType.DELIVERY.equals(order.getDelivery());

        // A null commerce leaves the name blank. This value has no label, so it does not go
        // through showRow.
        mCommerceNameTextView.setText(order.getCommerce() != null ? order.getCommerce().getName() : null);
        showRow(mOrderReferenceLabelTextView, mOrderReferenceTextView, order.getReference());
        showRow(mOrderTypeLabelTextView, mOrderTypeTextView,
                order.getDelivery() != null ? new OrderType(order.getDelivery()).getLocaleValue(getContext()) : null);
        showRow(mPickupTimeLabelTextView, mPickupTimeTextView, order.getPickupTimeString());
        // For a delivery order with a duration of qty 30, the qty and the localized unit are both
        // placed into order_details_delivery_duration. A pickup order, or one with no duration,
        // hides the row.
        showRow(mDeliveryTimeLabelTextView, mDeliveryTimeTextView, delivery && order.getDeliveryDuration() != null
                ? getString(R.string.order_details_delivery_duration, order.getDeliveryDuration().getQty(),
                        getString(order.getDeliveryDuration().getLocaleUnit()))
                : null);
        showRow(mOrderDateLabelTextView, mOrderDateTextView, order.getCreatedString());
        showRow(mOrderOriginLabelTextView, mOrderOriginTextView,
                order.getSource() != null ? new OrderSource(order.getSource()).getLocaleValue(getContext()) : null);
        showRow(mPaymentMethodLabelTextView, mPaymentMethodTextView,
                order.getPaymentMethod() != null ? new PaymentMethod(order.getPaymentMethod()).getLocaleValue(getContext()) : null);
        // Zero or negative kliks hide the row, so an order that used none shows no kliks line.
        showRow(mKliksLabelTextView, mKliksTextView, order.getKliks() > 0 ? String.valueOf(order.getKliks()) : null);
        showRow(mKliksEarnedLabelTextView, mKliksEarnedTextView,
                order.getKliksEarned() > 0 ? String.valueOf(order.getKliksEarned()) : null);

        // The status row shows whatever getLocaleValue returns for the raw status, and it hides
        // only if that result is null or empty.
        OrderStatus status = new OrderStatus();
        status.setValue(order.getStatus());
        showRow(mOrderStatusLabelTextView, mOrderStatusTextView, status.getLocaleValue(getContext()));
        // User-cancelled, merchant-cancelled and refused-payment orders get the cancelled color
        // and icon; any other status gets the confirmed look.
        boolean cancelled = OrderStatus.USER_CANCELLED.equals(order.getStatus())
                || OrderStatus.MERCHANT_CANCELLED.equals(order.getStatus())
                || OrderStatus.REFUSED_PAYMENT.equals(order.getStatus());
        mOrderStatusTextView.setTextColor(getResources().getColor(cancelled ? R.color.orderCancelled : R.color.orderConfirmed));
        // The icon goes in the right-hand compound slot; the zeros leave the other three sides
        // empty.
        mOrderStatusTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                cancelled ? R.drawable.ic_booking_cancelled : R.drawable.ic_booking_confirmed, 0);

        // Depends only on the order being a delivery; unlike the bag price, the delivery price is
        // not checked for zero.
        showRow(mDeliveryPriceLabelTextView, mDeliveryPriceTextView,
                delivery ? Currency.format(currency, order.getDeliveryPrice()) : null);
        // Boxed, so it is checked for null before the > 0 test to avoid unboxing a null.
        Integer bagsPrice = order.getBagsPrice();
        showRow(mBagPriceLabelTextView, mBagPriceTextView,
                bagsPrice != null && bagsPrice > 0 ? Currency.format(currency, bagsPrice) : null);
        // Always given formatted text, so the total shows whenever Currency.format returns
        // non-empty text.
        showRow(mOrderPriceLabelTextView, mOrderPriceTextView, Currency.format(currency, order.getAmount()));

        // Observations that are only whitespace count as none and hide both the row and its
        // separator.
        boolean hasObservations = order.getObservations() != null && !order.getObservations().trim().isEmpty();
        mObservationsTopSeparatorView.setVisibility(hasObservations ? View.VISIBLE : View.GONE);
        showRow(mObservationsLabelTextView, mObservationsTextView, hasObservations ? order.getObservations() : null);

        // The list and its separator show only when the summary has at least one product. A new
        // adapter is built on each call, so every refresh replaces the list.
        if (order.getSummary() != null && order.getSummary().getProducts() != null
                && !order.getSummary().getProducts().isEmpty()) {
            mProductsTopSeparatorView.setVisibility(View.VISIBLE);
            mProductsRecyclerView.setVisibility(View.VISIBLE);
            mProductsRecyclerView.setAdapter(new ProductsListAdapter(getActivity(), order.getSummary().getProducts(), currency));
        } else {
            mProductsTopSeparatorView.setVisibility(View.GONE);
            mProductsRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void startRepeatOrderFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> discountPromotions,
                                     List<PromotionDTO> giftPromotions, List<PromotionDTO> rewardPromotions,
                                     List<PromotionDTO> regularPromotions, List<PromotionDTO> nxMPromotions,
                                     PromotionDTO firstOrderPromotion) {
        // Everything the presenter supplied goes to CartDetailsActivity, and the result comes back
        // under REPEAT_ORDER_FLOW.
        startActivityForResult(CartDetailsActivity.createIntent(getContext(), order, orderConfig, discountPromotions,
                giftPromotions, rewardPromotions, regularPromotions, nxMPromotions, firstOrderPromotion, true),
                RequestCode.REPEAT_ORDER_FLOW);
    }

    /**
     * An empty value hides its label too.
     */
    private void showRow(TextView label, TextView value, CharSequence text) {
        // null and zero-length text both count as empty. Whitespace is not trimmed here, so
        // callers trim where they need to.
        int visibility = text != null && text.length() > 0 ? View.VISIBLE : View.GONE;
        label.setVisibility(visibility);
        value.setVisibility(visibility);
        // The text is set even when the row is hidden, which clears any value left from an earlier
        // showOrder.
        value.setText(text);
    }
}
