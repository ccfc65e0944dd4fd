/*
 * Binds the fragment's RecyclerView field from its view tree, and unbind clears it again. The
 * constructor needs a view with id recyclerView of type RecyclerView. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommerceCatalogueFragment_ViewBinding implements Unbinder {
  private CommerceCatalogueFragment target;

  public CommerceCatalogueFragment_ViewBinding(CommerceCatalogueFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommerceCatalogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is reset, which marks the binding as cleared for any
    // later unbind call.
    this.target = null;

    target.mRecyclerView = null;
  }
}
