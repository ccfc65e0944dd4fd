/*
 * Connects a service row's holder to its inflated view by finding five text views by id: number,
 * name, price, description and the see-photo text. Each lookup fails if the view is missing or is
 * not a TextView. unbind drops all five references. Clearing the target on the first call makes
 * any second call throw IllegalStateException.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ServicesListAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServicesListAdapter.ServiceHolder target;

  public ServicesListAdapter$ServiceHolder_ViewBinding(ServicesListAdapter.ServiceHolder target,
      View source) {
    this.target = target;

    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.product_item_number, "field 'mNumberTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.product_item_name, "field 'mNameTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_item_price, "field 'mPriceTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.product_item_description, "field 'mDescriptionTextView'", TextView.class);
    // This field holds the product_see_photo_text view, which the holder hides on every bind.
    target.mProductItemTextView = Utils.findRequiredViewAsType(source, R.id.product_see_photo_text, "field 'mProductItemTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesListAdapter.ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberTextView = null;
    target.mNameTextView = null;
    target.mPriceTextView = null;
    target.mDescriptionTextView = null;
    target.mProductItemTextView = null;
  }
}
