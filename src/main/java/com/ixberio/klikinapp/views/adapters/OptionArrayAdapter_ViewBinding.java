/*
 * Connects OptionArrayAdapter's header and message fields to the views with those ids in a row.
 * unbind clears both fields, and a second unbind call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OptionArrayAdapter_ViewBinding implements Unbinder {
  private OptionArrayAdapter target;

  public OptionArrayAdapter_ViewBinding(OptionArrayAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView.
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.option_adapter_header, "field 'mHeaderTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.option_adapter_message, "field 'mMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionArrayAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mMessageTextView = null;
  }
}
