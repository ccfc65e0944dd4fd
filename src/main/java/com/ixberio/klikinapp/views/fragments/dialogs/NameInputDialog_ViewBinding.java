/*
 * Binds the four text-input views of a NameInputDialog from an inflated layout, and clears them
 * again. The constructor looks up each view by id and expected type and writes it straight into
 * the dialog's fields. unbind nulls those same fields and works once per binding: a second call
 * finds no target and throws.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

@SuppressWarnings("unchecked")
public class NameInputDialog_ViewBinding implements Unbinder {
  private NameInputDialog target;

  @UiThread
  public NameInputDialog_ViewBinding(NameInputDialog target, View source) {
    this.target = target;

    target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameInputLayout'", TextInputLayout.class);
    target.mPhoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneInputLayout'", TextInputLayout.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameInputDialog target = this.target;
    // The target is nulled before the fields are, so a repeated unbind fails here instead of
    // clearing an already detached dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameInputLayout = null;
    target.mPhoneInputLayout = null;
    target.mNameEditText = null;
    target.mPhoneEditText = null;
  }
}
