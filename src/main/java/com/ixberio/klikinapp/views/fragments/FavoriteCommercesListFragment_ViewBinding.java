/*
 * Looks up the four views of FavoriteCommercesListFragment by id and stores them in its fields;
 * unbind nulls them again. No click handlers are bound, so this object keeps no view references of
 * its own, only the target.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class FavoriteCommercesListFragment_ViewBinding implements Unbinder {
  private FavoriteCommercesListFragment target;

  public FavoriteCommercesListFragment_ViewBinding(FavoriteCommercesListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the typed lookups also throw if the view has
    // another class.
    target.mCommercesRecyclerView = Utils.findRequiredViewAsType(source, R.id.commerces_recycler_view, "field 'mCommercesRecyclerView'", RecyclerView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'mFilterButton'", Button.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    FavoriteCommercesListFragment target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommercesRecyclerView = null;
    target.mProgressView = null;
    target.mFilterButton = null;
    target.mSearchView = null;
  }
}
