/*
 * Binds, by id from the inflated layout, the four views OrderCategoriesFragment reads: its grid,
 * its progress bar and its two delivery-minimum texts. unbind clears them again. Construction
 * fails if an id is missing or a typed view has the wrong class, and unbind may run only once.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OrderCategoriesFragment_ViewBinding implements Unbinder {
  private OrderCategoriesFragment target;

  public OrderCategoriesFragment_ViewBinding(OrderCategoriesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The progress bar is bound as a plain View, so any widget type under that id is accepted.
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mMinimumPriceForDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.minimum_price_delivery_text_view, "field 'mMinimumPriceForDeliveryTextView'", TextView.class);
    target.mMinimumAmountForFreeDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.minimum_amount_free_delivery_text_view, "field 'mMinimumAmountForFreeDeliveryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCategoriesFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mMinimumPriceForDeliveryTextView = null;
    target.mMinimumAmountForFreeDeliveryTextView = null;
  }
}
