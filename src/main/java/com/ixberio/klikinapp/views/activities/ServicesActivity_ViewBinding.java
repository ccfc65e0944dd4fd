/*
 * Binds the list, empty-message and progress views of ServicesActivity into its fields and clears
 * them on unbind; none of these views has a click handler.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ServicesActivity_ViewBinding implements Unbinder {
  private ServicesActivity target;

  public ServicesActivity_ViewBinding(ServicesActivity target) {
    // Searches the decor view, which only works after initUi has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ServicesActivity_ViewBinding(ServicesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItemTextView = Utils.findRequiredViewAsType(source, R.id.generic_no_item_text_view, "field 'mNoItemTextView'", TextView.class);
    // The progress bar is bound as a plain View with no type check, so the layout may use any view
    // type for it.
    target.mProgressBar = Utils.findRequiredView(source, R.id.list_progress_bar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    ServicesActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoItemTextView = null;
    target.mProgressBar = null;
  }
}
