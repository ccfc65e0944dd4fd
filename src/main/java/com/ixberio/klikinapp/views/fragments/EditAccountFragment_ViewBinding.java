/*
 * Wires an EditAccountFragment to its inflated layout. The constructor looks up six input views by
 * id and stores them in the fragment's fields, then attaches click handlers for the birth-date
 * field and the edit button; unbind reverses all of it. The two clicked views are also kept in
 * this object, so unbind can still detach their listeners after the fragment's own references are
 * cleared.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class EditAccountFragment_ViewBinding implements Unbinder {
  private EditAccountFragment target;

  private View view2131361953;

  private View view2131361862;

  public EditAccountFragment_ViewBinding(final EditAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class, so the layout must contain every one of these ids with matching types.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name_edit_text, "field 'mLastNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    // The birth-date view is found once and serves both as a field and as the date-picker trigger;
    // the description names both uses for the error raised if it is absent.
    view = Utils.findRequiredView(source, R.id.birth_date_edit_text, "field 'mBirthDateEditText' and method 'showDatePickerDialog'");
    target.mBirthDateEditText = Utils.castView(view, R.id.birth_date_edit_text, "field 'mBirthDateEditText'", EditText.class);
    view2131361953 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after an earlier one, so a
    // quick double tap calls showDatePickerDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePickerDialog();
      }
    });
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'mGenderSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.edit_account_button, "method 'onEditClick'");
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditAccountFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mLastNameEditText = null;
    target.mPhoneEditText = null;
    target.mEmailEditText = null;
    target.mBirthDateEditText = null;
    target.mGenderSpinner = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // anonymous listeners that capture the fragment.
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
  }
}
