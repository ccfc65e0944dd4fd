/*
 * Binds a slot row's holder to its view. The constructor looks up the time, name and discount text
 * views and the radio button by id, and each lookup fails if the view is missing or has the wrong
 * type. unbind clears those four fields. The target is nulled on the first unbind, so a repeat
 * call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SlotTimeValueAdapter$SlotTimeValueHolder_ViewBinding implements Unbinder {
  private SlotTimeValueAdapter.SlotTimeValueHolder target;

  public SlotTimeValueAdapter$SlotTimeValueHolder_ViewBinding(SlotTimeValueAdapter.SlotTimeValueHolder target,
      View source) {
    this.target = target;

    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mDiscountTextView = Utils.findRequiredViewAsType(source, R.id.discount_text_view, "field 'mDiscountTextView'", TextView.class);
    // The holder checks this radio button to mark the selected slot.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'mRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SlotTimeValueAdapter.SlotTimeValueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mNameTextView = null;
    target.mDiscountTextView = null;
    target.mRadioButton = null;
  }
}
