/*
 * Binds and releases the three views of BillDialog. The constructor looks up each id in the
 * inflated view and assigns the view to the dialog's field, and unbind later clears those fields.
 * Each lookup fails with the quoted field name if the id is missing or the view has another type.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class BillDialog_ViewBinding implements Unbinder {
  private BillDialog target;

  public BillDialog_ViewBinding(BillDialog target, View source) {
    this.target = target;

    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.dialog_price_layout, "field 'mPriceLayout'", TextInputLayout.class);
    target.mPriceEditText = Utils.findRequiredViewAsType(source, R.id.dialog_price_edit_text, "field 'mPriceEditText'", EditText.class);
    target.mReferenceEditText = Utils.findRequiredViewAsType(source, R.id.dialog_reference_edit_text, "field 'mReferenceEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    BillDialog target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceLayout = null;
    target.mPriceEditText = null;
    target.mReferenceEditText = null;
  }
}
