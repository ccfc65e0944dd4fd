/*
 * Binds OrderTypeActivity's three order-type buttons and its discount text to views in a layout,
 * and routes each button's click to the matching activity method. The constructor looks every view
 * up by id and fails at once if one is missing or of the wrong type. It keeps each clicked view so
 * that unbind can later detach its listener and clear the activity's fields. unbind may run only
 * once per binding.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OrderTypeActivity_ViewBinding implements Unbinder {
  private OrderTypeActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the target's own button field is
   * cleared separately.
   */
  private View viewOrderTypeOnSiteButton;

  private View viewOrderTypeTakeAwayButton;

  private View viewOrderTypeDeliveryButton;

  public OrderTypeActivity_ViewBinding(OrderTypeActivity target) {
    // Binds against the window's whole decor view, so it only finds the views once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderTypeActivity_ViewBinding(final OrderTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.order_type_on_site_button, "field 'mOnSiteButton' and method 'onOnSiteClicked'");
    target.mOnSiteButton = Utils.castView(view, R.id.order_type_on_site_button, "field 'mOnSiteButton'", Button.class);
    viewOrderTypeOnSiteButton = view;
    // The debouncing listener drops a second click that arrives right after a first one, so a
    // double tap fires onOnSiteClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnSiteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_type_take_away_button, "field 'mTakeAwayButton' and method 'onTakeAwayClicked'");
    target.mTakeAwayButton = Utils.castView(view, R.id.order_type_take_away_button, "field 'mTakeAwayButton'", Button.class);
    viewOrderTypeTakeAwayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeAwayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_type_delivery_button, "field 'mDeliveryButton' and method 'onDeliveryClicked'");
    target.mDeliveryButton = Utils.castView(view, R.id.order_type_delivery_button, "field 'mDeliveryButton'", Button.class);
    viewOrderTypeDeliveryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryClicked();
      }
    });
    target.mDiscountTextView = Utils.findRequiredViewAsType(source, R.id.order_type_discount_text_view, "field 'mDiscountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind stop at the check above instead
    // of calling methods on views already set to null.
    this.target = null;

    target.mOnSiteButton = null;
    target.mTakeAwayButton = null;
    target.mDeliveryButton = null;
    target.mDiscountTextView = null;

    viewOrderTypeOnSiteButton.setOnClickListener(null);
    viewOrderTypeOnSiteButton = null;
    viewOrderTypeTakeAwayButton.setOnClickListener(null);
    viewOrderTypeTakeAwayButton = null;
    viewOrderTypeDeliveryButton.setOnClickListener(null);
    viewOrderTypeDeliveryButton = null;
  }
}
