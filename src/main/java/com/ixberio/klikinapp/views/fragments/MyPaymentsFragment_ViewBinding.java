/*
 * Finds MyPaymentsFragment's list, empty-message and progress views by id in the inflated layout,
 * assigns them to its fields and clears them again on unbind. Only the list lookup is cast to
 * RecyclerView; the other two accept any View. A missing id fails during binding, with the field
 * name in the error.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MyPaymentsFragment_ViewBinding implements Unbinder {
  private MyPaymentsFragment target;

  public MyPaymentsFragment_ViewBinding(MyPaymentsFragment target, View source) {
    this.target = target;

    target.mPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mPaymentsRecyclerView'", RecyclerView.class);
    target.mNoItemsView = Utils.findRequiredView(source, R.id.generic_no_item_text_view, "field 'mNoItemsView'");
    target.mProgressView = Utils.findRequiredView(source, R.id.list_progress_bar, "field 'mProgressView'");
  }

  /**
   * A second unbind throws, because target is cleared before the fields are nulled.
   */
  @Override
  public void unbind() {
    MyPaymentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentsRecyclerView = null;
    target.mNoItemsView = null;
    target.mProgressView = null;
  }
}
