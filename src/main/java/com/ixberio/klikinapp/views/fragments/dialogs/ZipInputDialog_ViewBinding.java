/*
 * Attaches the ZipInputDialog input layout and edit text to views in the inflated dialog layout,
 * and detaches them later. ButterKnife.bind(this, view) reaches this constructor.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class ZipInputDialog_ViewBinding implements Unbinder {
    private ZipInputDialog target;

    public ZipInputDialog_ViewBinding(ZipInputDialog target, View source) {
        this.target = target;

        // Throws with the field name if an id is missing or the view has a different type.
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_input_layout, "field 'mInputLayout'", TextInputLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edit_text, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        ZipInputDialog target = this.target;
        // The binding clears only once, so a second unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputLayout = null;
        target.mEditText = null;
    }
}
