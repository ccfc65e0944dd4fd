/*
 * Binds an OrderCategoryDetailsFragment to its inflated layout by looking up two labels, two
 * RecyclerViews and a ProgressView by id and storing them in the fragment's fields. No click
 * listeners are set. unbind nulls those fields and can run only once.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.ProgressView;

public class OrderCategoryDetailsFragment_ViewBinding implements Unbinder {
  private OrderCategoryDetailsFragment target;

  public OrderCategoryDetailsFragment_ViewBinding(OrderCategoryDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is of
    // another type.
    target.mSubcategoriesLabelTextView = Utils.findRequiredViewAsType(source, R.id.category_subcategories_label_text_view, "field 'mSubcategoriesLabelTextView'", TextView.class);
    target.mProductsLabelTextView = Utils.findRequiredViewAsType(source, R.id.category_products_label_text_view, "field 'mProductsLabelTextView'", TextView.class);
    target.mSubcategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_subcategories_recycler_view, "field 'mSubcategoriesRecyclerView'", RecyclerView.class);
    target.mProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_products_recycler_view, "field 'mProductsRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressView.class);
  }

  @Override
  public void unbind() {
    OrderCategoryDetailsFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubcategoriesLabelTextView = null;
    target.mProductsLabelTextView = null;
    target.mSubcategoriesRecyclerView = null;
    target.mProductsRecyclerView = null;
    target.mProgressBar = null;
  }
}
