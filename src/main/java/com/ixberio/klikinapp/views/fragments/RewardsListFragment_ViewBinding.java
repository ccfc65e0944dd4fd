/*
 * Fills the three view fields of a RewardsListFragment from its layout and routes the
 * how-to-get-kliks button to showHowToGetKliksScreen. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class RewardsListFragment_ViewBinding implements Unbinder {
  private RewardsListFragment target;

  /**
   * The button has no field in the fragment, so the binding keeps it in order to remove the
   * listener later.
   */
  private View howToGetKliksButtonView;

  public RewardsListFragment_ViewBinding(final RewardsListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.generic_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItemsTextView = Utils.findRequiredViewAsType(source, R.id.generic_no_item_text_view, "field 'mNoItemsTextView'", TextView.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.rewards_current_kliks_text_view, "field 'mKliksTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rewards_how_to_get_kliks_button, "method 'showHowToGetKliksScreen'");
    howToGetKliksButtonView = view;
    // Debounced, so a double tap starts the how-to-get-kliks screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHowToGetKliksScreen();
      }
    });
  }

  @Override
  public void unbind() {
    RewardsListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoItemsTextView = null;
    target.mKliksTextView = null;

    howToGetKliksButtonView.setOnClickListener(null);
    howToGetKliksButtonView = null;
  }
}
