/*
 * Binds RegistrationConfirmationActivity's five view fields and three click targets to the
 * inflated layout, and releases them in unbind. The birth-date field also acts as a button that
 * opens the date picker, and the later and complete buttons both call createProfile. Those three
 * views are kept in their own fields here so unbind can remove their listeners.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class RegistrationConfirmationActivity_ViewBinding implements Unbinder {
  private RegistrationConfirmationActivity target;

  private View birthDateEditTextView;

  private View laterButtonView;

  private View completeButtonView;

  @UiThread
  public RegistrationConfirmationActivity_ViewBinding(RegistrationConfirmationActivity target) {
    // Searches from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationConfirmationActivity_ViewBinding(final RegistrationConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name_edit_text, "field 'mLastNameEditText'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhone'", EditText.class);
    // Fetched once as a plain View so the same instance serves as both the typed field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.birth_date_edit_text, "field 'mBirthDateEditText' and method 'showDatePickerDialog'");
    target.mBirthDateEditText = Utils.castView(view, R.id.birth_date_edit_text, "field 'mBirthDateEditText'", EditText.class);
    birthDateEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePickerDialog();
      }
    });
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'mGenderSpinner'", Spinner.class);
    // The later and complete buttons have no field in the activity, only a click binding, so their
    // views are held only here.
    view = Utils.findRequiredView(source, R.id.later_button, "method 'createProfile'");
    laterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_button, "method 'createProfile'");
    completeButtonView = view;
    // Debounced like the other listeners, so a tap that quickly follows another on either button
    // is dropped before it reaches createProfile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationConfirmationActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mLastNameEditText = null;
    target.mPhone = null;
    target.mBirthDateEditText = null;
    target.mGenderSpinner = null;

    // Listeners are removed through the saved views, because the activity's fields were just
    // nulled and the two buttons never had fields.
    birthDateEditTextView.setOnClickListener(null);
    birthDateEditTextView = null;
    laterButtonView.setOnClickListener(null);
    laterButtonView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
