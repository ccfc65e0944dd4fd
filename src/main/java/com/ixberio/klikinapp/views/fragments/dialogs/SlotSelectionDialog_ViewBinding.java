/*
 * Finds the dialog's RecyclerView by id in the inflated layout and assigns it to the dialog, then
 * clears that field again on unbind. A missing view makes the constructor throw, and a second
 * unbind throws too.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SlotSelectionDialog_ViewBinding implements Unbinder {
  private SlotSelectionDialog target;

  public SlotSelectionDialog_ViewBinding(SlotSelectionDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SlotSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
