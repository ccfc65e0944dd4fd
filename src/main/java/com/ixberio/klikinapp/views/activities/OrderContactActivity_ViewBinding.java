/*
 * Links OrderContactActivity's input layouts and edit texts to views under a given root, and
 * routes two taps to it: the address field to onAddressFieldClick and the continue button to
 * updateContactData. Every lookup is required, so a missing id or a view of the wrong type throws
 * during construction. Both click listeners are debounced, and unbind reverses everything exactly
 * once, clearing the fields and detaching both listeners.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class OrderContactActivity_ViewBinding implements Unbinder {
  private OrderContactActivity target;

  private View view7f0a0070;

  private View view7f0a012e;

  public OrderContactActivity_ViewBinding(OrderContactActivity target) {
    // Looks views up from the window's decor view, so this must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderContactActivity_ViewBinding(final OrderContactActivity target, View source) {
    this.target = target;

    View view;
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", TextInputLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", TextInputLayout.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", TextInputLayout.class);
    target.mAddressExtraLayout = Utils.findRequiredViewAsType(source, R.id.address_extra_layout, "field 'mAddressExtraLayout'", TextInputLayout.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
    // The address view is both a bound field and a click target, so it is found once as a plain
    // View, kept for unbind, and then cast to EditText.
    view = Utils.findRequiredView(source, R.id.address_edit_text, "field 'mAddressEditText' and method 'onAddressFieldClick'");
    target.mAddressEditText = Utils.castView(view, R.id.address_edit_text, "field 'mAddressEditText'", EditText.class);
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressFieldClick();
      }
    });
    target.mAddressExtraEditText = Utils.findRequiredViewAsType(source, R.id.address_extra_edit_text, "field 'mAddressExtraEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'updateContactData'");
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateContactData();
      }
    });
  }

  @Override
  public void unbind() {
    OrderContactActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameLayout = null;
    target.mEmailLayout = null;
    target.mPhoneLayout = null;
    target.mAddressLayout = null;
    target.mAddressExtraLayout = null;
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mPhoneEditText = null;
    target.mAddressEditText = null;
    target.mAddressExtraEditText = null;

    // The listeners are cleared from the views kept at bind time, which stay reachable even though
    // the activity fields were set to null above.
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
  }
}
