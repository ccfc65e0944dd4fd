/*
 * Wires the two views of a catalogue category row into its ViewHolder by id and clears them again
 * on unbind. The constructor throws if either view is missing or has the wrong type.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommerceCatalogueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommerceCatalogueAdapter.ViewHolder target;

  @UiThread
  public CommerceCatalogueAdapter$ViewHolder_ViewBinding(CommerceCatalogueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    target.productsLayout = Utils.findRequiredViewAsType(source, R.id.productsLayout, "field 'productsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCatalogueAdapter.ViewHolder target = this.target;
    // unbind may run only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.productsLayout = null;
  }
}
