/*
 * Binds and releases the six view fields of a ProductsCartAdapter.CartProductHolder: the name,
 * price, comments, options and extras texts and the NumberPicker counter. The constructor runs
 * when the holder calls ButterKnife.bind and finds each id under the row view. Later, unbind
 * clears the holder's fields and refuses a second call.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.NumberPicker;

public class ProductsCartAdapter$CartProductHolder_ViewBinding implements Unbinder {
  private ProductsCartAdapter.CartProductHolder target;

  @UiThread
  public ProductsCartAdapter$CartProductHolder_ViewBinding(ProductsCartAdapter.CartProductHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so the cart item layout must supply all six views with these types.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.cart_item_name, "field 'mNameTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.cart_item_price, "field 'mPriceTextView'", TextView.class);
    target.mCommentsTextView = Utils.findRequiredViewAsType(source, R.id.cart_item_comments, "field 'mCommentsTextView'", TextView.class);
    target.mOptionsTextView = Utils.findRequiredViewAsType(source, R.id.cart_item_options, "field 'mOptionsTextView'", TextView.class);
    target.mExtrasTextView = Utils.findRequiredViewAsType(source, R.id.cart_item_extras, "field 'mExtrasTextView'", TextView.class);
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.cart_item_counter, "field 'mPicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    ProductsCartAdapter.CartProductHolder target = this.target;
    // A repeat unbind has no target left and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes a later unbind hit the exception
    // above.
    this.target = null;

    target.mNameTextView = null;
    target.mPriceTextView = null;
    target.mCommentsTextView = null;
    target.mOptionsTextView = null;
    target.mExtrasTextView = null;
    target.mPicker = null;
  }
}
