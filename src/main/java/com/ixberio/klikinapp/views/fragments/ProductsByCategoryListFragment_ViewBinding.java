/*
 * Binds the fragment's RecyclerView and progress bar fields to views in the inflated layout, and
 * sets both fields back to null on unbind.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ProductsByCategoryListFragment_ViewBinding implements Unbinder {
  private ProductsByCategoryListFragment target;

  public ProductsByCategoryListFragment_ViewBinding(ProductsByCategoryListFragment target,
      View source) {
    this.target = target;

    // findRequired lookups throw if the id is missing from the layout or the view has the wrong
    // type, instead of leaving the field null. The string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    ProductsByCategoryListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
