/*
 * Stores five views of a group row in ItemViewHolder for bindGroup to fill: the group name,
 * minimum and maximum labels, the free-text hint and the container that receives one child per
 * item. Each lookup fails at holder creation if the group layout lacks the id or uses another
 * widget type. unbind releases the references, and it can succeed only once per binding.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ProductDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsAdapter.ItemViewHolder target;

  public ProductDetailsAdapter$ItemViewHolder_ViewBinding(ProductDetailsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupMin = Utils.findRequiredViewAsType(source, R.id.group_min, "field 'groupMin'", TextView.class);
    target.groupMax = Utils.findRequiredViewAsType(source, R.id.group_max, "field 'groupMax'", TextView.class);
    target.groupFreeText = Utils.findRequiredViewAsType(source, R.id.group_free_text, "field 'groupFreeText'", TextView.class);
    // This field must be a LinearLayout because bindGroup empties it and then appends one inflated
    // row per item.
    target.groupItemsList = Utils.findRequiredViewAsType(source, R.id.group_items_layout, "field 'groupItemsList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.groupMin = null;
    target.groupMax = null;
    target.groupFreeText = null;
    target.groupItemsList = null;
  }
}
