/*
 * Binds MapContainerActivity's four views from a root view and clears them again in unbind; the
 * one-argument constructor uses the window's decor view. Each lookup is required, so a missing id
 * or wrong type throws at bind time.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MapContainerActivity_ViewBinding implements Unbinder {
  private MapContainerActivity target;

  public MapContainerActivity_ViewBinding(MapContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapContainerActivity_ViewBinding(MapContainerActivity target, View source) {
    this.target = target;

    // The progress bar and search layout are kept as plain View, since only their visibility and
    // height are used.
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressView'");
    target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'mFilterButton'", Button.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
  }

  @Override
  public void unbind() {
    MapContainerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.mFilterButton = null;
    target.mSearchView = null;
    target.mSearchLayout = null;
  }
}
