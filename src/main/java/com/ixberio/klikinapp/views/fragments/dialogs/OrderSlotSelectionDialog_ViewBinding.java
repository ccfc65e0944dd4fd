/*
 * Binds the recycler view of an OrderSlotSelectionDialog from its inflated layout and clears it
 * again. The constructor stores the view found by id in the dialog's field, and unbind nulls it.
 * unbind throws if called a second time.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

@SuppressWarnings("unchecked")
public class OrderSlotSelectionDialog_ViewBinding implements Unbinder {
  private OrderSlotSelectionDialog target;

  @UiThread
  public OrderSlotSelectionDialog_ViewBinding(OrderSlotSelectionDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSlotSelectionDialog target = this.target;
    // Guards against a second unbind, which would otherwise silently clear a dialog no longer tied
    // to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
