/*
 * Binds ServiceConfirmationActivity's views, its confirm click and two strings for ButterKnife.
 * The constructor looks up each view by id under the given root and casts it to its field's type.
 * It also wires the confirm button to onConfirmClicked and reads the two error strings. unbind
 * clears the view fields and removes the click listener so the views can be released. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.ixberio.klikinapp.views.activities;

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

public class ServiceConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null here and throws.
   */
  private ServiceConfirmationActivity target;

  /**
   * Kept so that unbind can remove the listener that the constructor set.
   */
  private View confirmButtonView;

  public ServiceConfirmationActivity_ViewBinding(ServiceConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceConfirmationActivity_ViewBinding(final ServiceConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message. A layout change that breaks a binding therefore fails here, at
    // bind time.
    target.mServiceTextView = Utils.findRequiredViewAsType(source, R.id.service_confirmation_service, "field 'mServiceTextView'", TextView.class);
    target.mProfessionalTextView = Utils.findRequiredViewAsType(source, R.id.service_confirmation_professional, "field 'mProfessionalTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.service_confirmation_price, "field 'mPriceTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.service_confirmation_date, "field 'mDateTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.service_confirmation_time, "field 'mTimeTextView'", TextView.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    target.mCommentsEditText = Utils.findRequiredViewAsType(source, R.id.comments_edit_text, "field 'mCommentsEditText'", EditText.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", TextInputLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.service_confirmation_button, "method 'onConfirmClicked'");
    confirmButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on confirm calls onConfirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read once, from the context's resources at bind time.
    target.mEmptyField = res.getString(R.string.error_empty_field);
    target.mWrongPhone = res.getString(R.string.booking_error_phone);
  }

  @Override
  public void unbind() {
    ServiceConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared. The two String fields keep their values.
    target.mServiceTextView = null;
    target.mProfessionalTextView = null;
    target.mPriceTextView = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mNameEditText = null;
    target.mPhoneEditText = null;
    target.mCommentsEditText = null;
    target.mNameLayout = null;
    target.mPhoneLayout = null;

    // The listener is removed from the button because it holds a reference to the target.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
