/*
 * Binds a CommercesListFragment's search box, list and empty view from the root view, and wires
 * the map button to showMap through a debouncing listener. The button is kept only in this
 * binding, not in the fragment, so unbind can remove its listener after clearing the fragment's
 * fields. A second unbind throws.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommercesListFragment_ViewBinding implements Unbinder {
  private CommercesListFragment target;

  private View viewMapButton;

  public CommercesListFragment_ViewBinding(final CommercesListFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mCommercesRecyclerView = Utils.findRequiredViewAsType(source, R.id.commerces_recycler_view, "field 'mCommercesRecyclerView'", RecyclerView.class);
    // mEmptyView is declared as a plain View in the fragment, so no cast is needed and any view
    // type in the layout fits.
    target.mEmptyView = Utils.findRequiredView(source, R.id.commerces_empty_text_view, "field 'mEmptyView'");
    // The button has no field in the fragment, so the error description names only the handler.
    view = Utils.findRequiredView(source, R.id.map_button, "method 'showMap'");
    viewMapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
  }

  @Override
  public void unbind() {
    CommercesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mCommercesRecyclerView = null;
    target.mEmptyView = null;

    viewMapButton.setOnClickListener(null);
    viewMapButton = null;
  }
}
