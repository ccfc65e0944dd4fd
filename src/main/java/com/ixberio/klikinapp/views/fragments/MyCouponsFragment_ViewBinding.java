/*
 * Wires MyCouponsFragment's list and empty-message fields to views found by id in an inflated
 * layout, and clears them again on unbind. Each lookup is required and checks the view's type. A
 * missing view or a wrong class fails at bind time, and the message quotes the field name.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MyCouponsFragment_ViewBinding implements Unbinder {
  private MyCouponsFragment target;

  public MyCouponsFragment_ViewBinding(MyCouponsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItemsView = Utils.findRequiredViewAsType(source, R.id.generic_no_item_text_view, "field 'mNoItemsView'", TextView.class);
  }

  /**
   * target is cleared before the fields are nulled, so a second unbind throws instead of passing
   * silently.
   */
  @Override
  public void unbind() {
    MyCouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoItemsView = null;
  }
}
