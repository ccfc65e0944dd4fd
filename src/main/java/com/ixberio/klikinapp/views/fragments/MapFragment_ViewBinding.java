/*
 * Connects the fabList view in a MapFragment layout to the fragment's onFabClick through a
 * debounced click listener, and undoes that link in unbind. The constructor must run before
 * unbind, and unbind clears the listener and both references.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View view7f0a0194;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source has no fabList view; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fabList, "method 'onFabClick'");
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
  }
}
