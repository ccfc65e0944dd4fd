/*
 * Binds the fragment's RecyclerView and empty-list TextView fields to views in the inflated
 * layout, and sets both back to null on unbind.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PromotionsListFragment_ViewBinding implements Unbinder {
  private PromotionsListFragment target;

  public PromotionsListFragment_ViewBinding(PromotionsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type. The quoted string names
    // the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItemsTextView = Utils.findRequiredViewAsType(source, R.id.generic_no_item_text_view, "field 'mNoItemsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionsListFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoItemsTextView = null;
  }
}
