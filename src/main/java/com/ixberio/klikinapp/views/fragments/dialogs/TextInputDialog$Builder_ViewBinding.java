/*
 * Attaches the Builder's message and input views and detaches them again. ButterKnife.bind(this,
 * view) in create() reaches this constructor with the freshly inflated layout.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixberio.klikinapp.R;

public class TextInputDialog$Builder_ViewBinding implements Unbinder {
  private TextInputDialog.Builder target;

  public TextInputDialog$Builder_ViewBinding(TextInputDialog.Builder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws with the quoted field name, so the layout must keep
    // both ids.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    TextInputDialog.Builder target = this.target;
    // The binding can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.textInputEditText = null;
  }
}
