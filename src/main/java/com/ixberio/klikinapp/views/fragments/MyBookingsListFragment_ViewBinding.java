/*
 * Assigns the bookings list fragment's recycler view, empty-state text and progress view from the
 * inflated layout, and nulls them again on unbind. No listeners are installed, so unbind only
 * clears fields, and a second call throws.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

/**
 * Butterknife binding of the fragment's views
 */
public class MyBookingsListFragment_ViewBinding implements Unbinder {
  private MyBookingsListFragment target;

  public MyBookingsListFragment_ViewBinding(MyBookingsListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source,
            R.id.generic_recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
    target.mNoItemsView = Utils.findRequiredViewAsType(source,
            R.id.generic_no_item_text_view, "field 'mNoItemsView'",
            TextView.class);
    // Taken as a plain View with no cast, so any view type with this id is accepted.
    target.mProgressView = Utils.findRequiredView(source,
            R.id.list_progress_bar, "field 'mProgressView'");
  }

  @Override
  public void unbind() {
    MyBookingsListFragment t = this.target;

    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    t.mRecyclerView = null;
    t.mNoItemsView = null;
    t.mProgressView = null;
  }
}
