/*
 * Connects the four TableInputDialog view fields to views inside the inflated layout and clears
 * them again. ButterKnife.bind(this, view) in the dialog reaches this constructor, and unbind is
 * the reverse step.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class TableInputDialog_ViewBinding implements Unbinder {
    private TableInputDialog target;

    public TableInputDialog_ViewBinding(TableInputDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from the
        // layout or has another view type, so a broken layout fails when the dialog is built.
        target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameInputLayout'", TextInputLayout.class);
        target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_input_layout, "field 'mInputLayout'", TextInputLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edit_text, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        TableInputDialog target = this.target;
        // The binding can be cleared only once, so a second unbind throws. target is released
        // before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameInputLayout = null;
        target.mNameEditText = null;
        target.mInputLayout = null;
        target.mEditText = null;
    }
}
