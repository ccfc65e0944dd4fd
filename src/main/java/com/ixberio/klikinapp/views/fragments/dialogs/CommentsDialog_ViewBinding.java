/*
 * Attaches the comment layout and its text field to CommentsDialog by id and clears them later.
 * The constructor fails, naming the field, when a view is missing or of the wrong type. unbind
 * drops the dialog reference before clearing the fields, so a repeat call throws.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class CommentsDialog_ViewBinding implements Unbinder {
  private CommentsDialog target;

  public CommentsDialog_ViewBinding(CommentsDialog target, View source) {
    this.target = target;

    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_input_layout, "field 'mInputLayout'", TextInputLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edit_text, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayout = null;
    target.mEditText = null;
  }
}
