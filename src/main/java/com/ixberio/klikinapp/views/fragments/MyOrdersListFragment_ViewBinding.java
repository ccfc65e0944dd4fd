/*
 * Binds MyOrdersListFragment's list, empty-message and progress fields to views looked up by id in
 * the inflated layout, and releases them on unbind. The list and message lookups also check the
 * view's class, while the progress field accepts any View. A missing id fails at bind time and
 * names the field.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MyOrdersListFragment_ViewBinding implements Unbinder {
  private MyOrdersListFragment target;

  public MyOrdersListFragment_ViewBinding(MyOrdersListFragment target, View source) {
    this.target = target;

    target.mOrdersRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mOrdersRecyclerView'", RecyclerView.class);
    target.mNoItemsView = Utils.findRequiredViewAsType(source, R.id.generic_no_item_text_view, "field 'mNoItemsView'", TextView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.list_progress_bar, "field 'mProgressView'");
  }

  /**
   * target is cleared before the fields are nulled, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyOrdersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrdersRecyclerView = null;
    target.mNoItemsView = null;
    target.mProgressView = null;
  }
}
