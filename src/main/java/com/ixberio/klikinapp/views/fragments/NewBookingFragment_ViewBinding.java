/*
 * Binds a NewBookingFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields. It wires click listeners for the date field, the time field
 * and the booking button to fragment methods, and it loads two error strings from resources.
 * unbind reverses this and can run only once: it clears the fragment's fields and removes the
 * listeners, and a second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.NumberPicker;

public class NewBookingFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a repeated call.
   */
  private NewBookingFragment target;

  /**
   * Kept only so unbind can remove the click listeners after it has already nulled the fragment's
   * own fields.
   */
  private View bookDateView;
  private View bookTimeView;
  private View newBookingButtonView;

  public NewBookingFragment_ViewBinding(final NewBookingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    // One lookup serves both the field and the click method, so the view is cast to EditText in a
    // separate step.
    view = Utils.findRequiredView(source, R.id.book_date_edit_text, "field 'mDateEditText' and method 'onShowCalendarClicked'");
    target.mDateEditText = Utils.castView(view, R.id.book_date_edit_text, "field 'mDateEditText'", EditText.class);
    bookDateView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first has been
    // handled, so a double tap opens the calendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.book_time_edit_text, "field 'mTimeEditText' and method 'onShowTimesClicked'");
    target.mTimeEditText = Utils.castView(view, R.id.book_time_edit_text, "field 'mTimeEditText'", EditText.class);
    bookTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimesClicked();
      }
    });
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    target.mCommentsEditText = Utils.findRequiredViewAsType(source, R.id.comments_edit_text, "field 'mCommentsEditText'", EditText.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", TextInputLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", TextInputLayout.class);
    target.mPaxPicker = Utils.findRequiredViewAsType(source, R.id.pax_picker, "field 'mPaxPicker'", NumberPicker.class);
    target.mGeneralConditionsText = Utils.findRequiredViewAsType(source, R.id.general_conditions_text, "field 'mGeneralConditionsText'", TextView.class);
    target.mAdditionalInfoText = Utils.findRequiredViewAsType(source, R.id.additional_info_text, "field 'mAdditionalInfoText'", TextView.class);
    // The button has no field in the fragment, only the reserve method, so no cast is made.
    view = Utils.findRequiredView(source, R.id.new_booking_button, "method 'reserve'");
    newBookingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reserve();
      }
    });

    // The strings are read through the layout's own context, so they follow its locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mEmptyField = res.getString(R.string.error_empty_field);
    target.mWrongPhone = res.getString(R.string.booking_error_phone);
  }

  @Override
  public void unbind() {
    NewBookingFragment target = this.target;
    // This guard is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mDateEditText = null;
    target.mTimeEditText = null;
    target.mPhoneEditText = null;
    target.mCommentsEditText = null;
    target.mNameLayout = null;
    target.mPhoneLayout = null;
    target.mPaxPicker = null;
    target.mGeneralConditionsText = null;
    target.mAdditionalInfoText = null;

    // The fragment's fields are already null at this point, so the listeners are removed through
    // the views kept here.
    bookDateView.setOnClickListener(null);
    bookDateView = null;
    bookTimeView.setOnClickListener(null);
    bookTimeView = null;
    newBookingButtonView.setOnClickListener(null);
    newBookingButtonView = null;
  }
}
