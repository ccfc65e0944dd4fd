/*
 * Connects the DatePicker to DatePickerDialog's field by id and clears it on unbind. A missing or
 * mistyped view fails with the field name, and a second unbind throws.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.dialog_date_date_picker, "field 'mDatePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatePicker = null;
  }
}
