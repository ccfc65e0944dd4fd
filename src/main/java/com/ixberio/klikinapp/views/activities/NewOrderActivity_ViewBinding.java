/*
 * Finds the cart counter, price and button views of NewOrderActivity in its layout and wires
 * button taps to showCart. unbind undoes both. The one-argument constructor searches the window's
 * decor view.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class NewOrderActivity_ViewBinding implements Unbinder {
  private NewOrderActivity target;

  private View view7f0a00c7;

  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing from the layout or the view has
    // another type.
    target.mCounterTextView = Utils.findRequiredViewAsType(source, R.id.cart_counter_text_view, "field 'mCounterTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.cart_price_text_view, "field 'mPriceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_button, "field 'mButton' and method 'showCart'");
    target.mButton = Utils.castView(view, R.id.cart_button, "field 'mButton'", Button.class);
    // Kept so that unbind can detach the click listener from the same view later.
    view7f0a00c7 = view;
    // The debouncing listener drops a tap that arrives too soon after the previous one, so
    // showCart cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCart();
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCounterTextView = null;
    target.mPriceTextView = null;
    target.mButton = null;

    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
