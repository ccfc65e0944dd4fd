/*
 * Connects the name, price and options-and-extras container fields of a
 * ProductsListAdapter.ProductHolder to views in its row, and clears them on unbind. Each lookup
 * throws with the quoted field name if the id is absent or its view has another class.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ProductsListAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductsListAdapter.ProductHolder target;

  @UiThread
  public ProductsListAdapter$ProductHolder_ViewBinding(ProductsListAdapter.ProductHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.product_name_text_view, "field 'nameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.product_price_text_view, "field 'priceTextView'", TextView.class);
    target.extrasLinearLayout = Utils.findRequiredViewAsType(source, R.id.options_and_extras_linear_layout, "field 'extrasLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductsListAdapter.ProductHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what sends a repeat unbind to the exception above.
    this.target = null;

    target.nameTextView = null;
    target.priceTextView = null;
    target.extrasLinearLayout = null;
  }
}
