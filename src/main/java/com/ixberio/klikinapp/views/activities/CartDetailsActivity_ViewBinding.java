/*
 * Butter Knife binding for CartDetailsActivity. The constructor copies seven views from the layout
 * into the activity's fields and wires three buttons to the activity's click handlers. It keeps
 * each button so that unbind can detach its listener. unbind nulls those fields and listeners, and
 * it can run only once per binding, because a second call throws.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CartDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private CartDetailsActivity target;

  private View viewCartDetailsChangeTypeButton;

  private View viewCartDetailsAddProductsButton;

  private View viewCartDetailsContinueButton;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public CartDetailsActivity_ViewBinding(CartDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartDetailsActivity_ViewBinding(final CartDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted text only names the field or method in that error message.
    target.mProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_details_products_recycler_view, "field 'mProductsRecyclerView'", RecyclerView.class);
    target.mOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.cart_details_order_type_text_view, "field 'mOrderTypeTextView'", TextView.class);
    target.mSubtotalTextView = Utils.findRequiredViewAsType(source, R.id.cart_details_subtotal_text_view, "field 'mSubtotalTextView'", TextView.class);
    target.mDeliveryPriceTextView = Utils.findRequiredViewAsType(source, R.id.cart_details_delivery_price_text_view, "field 'mDeliveryPriceTextView'", TextView.class);
    target.mDeliveryDurationTextView = Utils.findRequiredViewAsType(source, R.id.cart_details_delivery_duration_text_view, "field 'mDeliveryDurationTextView'", TextView.class);
    target.mFirstOrderPromotionTextView = Utils.findRequiredViewAsType(source, R.id.cart_details_first_order_promotion_text_view, "field 'mFirstOrderPromotionTextView'", TextView.class);
    target.mGiftPromotionsTextView = Utils.findRequiredViewAsType(source, R.id.cart_details_gift_promotions_text_view, "field 'mGiftPromotionsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_details_change_type_button, "method 'onChangeTypeClicked'");
    viewCartDetailsChangeTypeButton = view;
    // DebouncingOnClickListener ignores further debounced clicks until the current one has been
    // handled on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_details_add_products_button, "method 'onAddProductsClicked'");
    viewCartDetailsAddProductsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddProductsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_details_continue_button, "method 'onContinueClicked'");
    viewCartDetailsContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared after the binding is marked as spent.
    CartDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductsRecyclerView = null;
    target.mOrderTypeTextView = null;
    target.mSubtotalTextView = null;
    target.mDeliveryPriceTextView = null;
    target.mDeliveryDurationTextView = null;
    target.mFirstOrderPromotionTextView = null;
    target.mGiftPromotionsTextView = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity,
    // so the views stop keeping it reachable.
    viewCartDetailsChangeTypeButton.setOnClickListener(null);
    viewCartDetailsChangeTypeButton = null;
    viewCartDetailsAddProductsButton.setOnClickListener(null);
    viewCartDetailsAddProductsButton = null;
    viewCartDetailsContinueButton.setOnClickListener(null);
    viewCartDetailsContinueButton = null;
  }
}
