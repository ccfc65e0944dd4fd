/*
 * Connects the fields of an OrderDetailsFragment to the views of its layout and sends
 * repeat-button clicks to onRepeatClicked, then undoes this. The constructor looks up each view by
 * id under the source view and casts it where a type is named, so a missing id or a wrong view
 * type fails at once. unbind nulls the same fields, removes the click listener and clears target,
 * so it can run only once per binding. The target field is the shared state: the constructor sets
 * it and unbind clears it before anything else.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private OrderDetailsFragment target;

  /**
   * The repeat button has no field in the fragment, so the binding keeps it here so that unbind
   * can remove its listener.
   */
  private View viewOrderDetailsRepeatButton;

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView. The quoted text names the field in that error.
    target.mCommerceNameTextView = Utils.findRequiredViewAsType(source, R.id.commerce_name_text_view, "field 'mCommerceNameTextView'", TextView.class);
    target.mOrderReferenceLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_reference_label, "field 'mOrderReferenceLabelTextView'", TextView.class);
    target.mOrderReferenceTextView = Utils.findRequiredViewAsType(source, R.id.order_reference_text_view, "field 'mOrderReferenceTextView'", TextView.class);
    target.mOrderTypeLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_type_label, "field 'mOrderTypeLabelTextView'", TextView.class);
    target.mOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.order_type_text_view, "field 'mOrderTypeTextView'", TextView.class);
    target.mPickupTimeLabelTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_label, "field 'mPickupTimeLabelTextView'", TextView.class);
    target.mPickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_text_view, "field 'mPickupTimeTextView'", TextView.class);
    target.mDeliveryTimeLabelTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_label, "field 'mDeliveryTimeLabelTextView'", TextView.class);
    target.mDeliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_text_view, "field 'mDeliveryTimeTextView'", TextView.class);
    target.mOrderDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_date_label, "field 'mOrderDateLabelTextView'", TextView.class);
    target.mOrderDateTextView = Utils.findRequiredViewAsType(source, R.id.order_date_text_view, "field 'mOrderDateTextView'", TextView.class);
    target.mOrderOriginLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_origin_label, "field 'mOrderOriginLabelTextView'", TextView.class);
    target.mOrderOriginTextView = Utils.findRequiredViewAsType(source, R.id.order_origin_text_view, "field 'mOrderOriginTextView'", TextView.class);
    target.mPaymentMethodLabelTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_label, "field 'mPaymentMethodLabelTextView'", TextView.class);
    target.mPaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_text_view, "field 'mPaymentMethodTextView'", TextView.class);
    target.mKliksLabelTextView = Utils.findRequiredViewAsType(source, R.id.kliks_label, "field 'mKliksLabelTextView'", TextView.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field 'mKliksTextView'", TextView.class);
    target.mKliksEarnedLabelTextView = Utils.findRequiredViewAsType(source, R.id.kliks_earned_label, "field 'mKliksEarnedLabelTextView'", TextView.class);
    target.mKliksEarnedTextView = Utils.findRequiredViewAsType(source, R.id.kliks_earned_text_view, "field 'mKliksEarnedTextView'", TextView.class);
    target.mOrderStatusLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'mOrderStatusLabelTextView'", TextView.class);
    target.mOrderStatusTextView = Utils.findRequiredViewAsType(source, R.id.order_status_text_view, "field 'mOrderStatusTextView'", TextView.class);
    target.mDeliveryPriceLabelTextView = Utils.findRequiredViewAsType(source, R.id.delivery_price_label, "field 'mDeliveryPriceLabelTextView'", TextView.class);
    target.mDeliveryPriceTextView = Utils.findRequiredViewAsType(source, R.id.delivery_price_text_view, "field 'mDeliveryPriceTextView'", TextView.class);
    target.mBagPriceLabelTextView = Utils.findRequiredViewAsType(source, R.id.bag_price_label, "field 'mBagPriceLabelTextView'", TextView.class);
    target.mBagPriceTextView = Utils.findRequiredViewAsType(source, R.id.bag_price_text_view, "field 'mBagPriceTextView'", TextView.class);
    target.mOrderPriceLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_price_label, "field 'mOrderPriceLabelTextView'", TextView.class);
    target.mOrderPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_price_text_view, "field 'mOrderPriceTextView'", TextView.class);
    // Separators are used only as plain Views, so they are found without a type check.
    target.mObservationsTopSeparatorView = Utils.findRequiredView(source, R.id.observations_top_separator, "field 'mObservationsTopSeparatorView'");
    target.mObservationsLabelTextView = Utils.findRequiredViewAsType(source, R.id.observations_label, "field 'mObservationsLabelTextView'", TextView.class);
    target.mObservationsTextView = Utils.findRequiredViewAsType(source, R.id.observations_text_view, "field 'mObservationsTextView'", TextView.class);
    target.mProductsTopSeparatorView = Utils.findRequiredView(source, R.id.products_top_separator, "field 'mProductsTopSeparatorView'");
    // Only the RecyclerView itself is bound here; its adapter and layout manager are set
    // elsewhere.
    target.mProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.products_recycler_view, "field 'mProductsRecyclerView'", RecyclerView.class);
    // The description names the handler method, so an error for a missing button points at
    // onRepeatClicked.
    view = Utils.findRequiredView(source, R.id.order_details_repeat_button, "method 'onRepeatClicked'");
    viewOrderDetailsRepeatButton = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls onRepeatClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is cleared, so the rest of the method can still
    // reach the fragment.
    OrderDetailsFragment target = this.target;
    // On a second call the field is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding no longer refers to the fragment.
    this.target = null;

    // Nulling each bound field drops the fragment's references to the old view tree. Any later use
    // of these fields fails with a NullPointerException.
    target.mCommerceNameTextView = null;
    target.mOrderReferenceLabelTextView = null;
    target.mOrderReferenceTextView = null;
    target.mOrderTypeLabelTextView = null;
    target.mOrderTypeTextView = null;
    target.mPickupTimeLabelTextView = null;
    target.mPickupTimeTextView = null;
    target.mDeliveryTimeLabelTextView = null;
    target.mDeliveryTimeTextView = null;
    target.mOrderDateLabelTextView = null;
    target.mOrderDateTextView = null;
    target.mOrderOriginLabelTextView = null;
    target.mOrderOriginTextView = null;
    target.mPaymentMethodLabelTextView = null;
    target.mPaymentMethodTextView = null;
    target.mKliksLabelTextView = null;
    target.mKliksTextView = null;
    target.mKliksEarnedLabelTextView = null;
    target.mKliksEarnedTextView = null;
    target.mOrderStatusLabelTextView = null;
    target.mOrderStatusTextView = null;
    target.mDeliveryPriceLabelTextView = null;
    target.mDeliveryPriceTextView = null;
    target.mBagPriceLabelTextView = null;
    target.mBagPriceTextView = null;
    target.mOrderPriceLabelTextView = null;
    target.mOrderPriceTextView = null;
    target.mObservationsTopSeparatorView = null;
    target.mObservationsLabelTextView = null;
    target.mObservationsTextView = null;
    target.mProductsTopSeparatorView = null;
    target.mProductsRecyclerView = null;

    // Removing the listener breaks the link from the button back to the fragment through the
    // captured target.
    viewOrderDetailsRepeatButton.setOnClickListener(null);
    viewOrderDetailsRepeatButton = null;
  }
}
