/*
 * Links ReminderActivity's annotated fields and click handler to views and resources found under a
 * root view, and undoes the view links on unbind. The constructor looks up the email field and its
 * layout, and fails with an exception if either is missing or has the wrong type. It then wires
 * the send button to onSendButtonClicked and reads the email error string into mEmailError.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  private View view7f0a0333;

  @UiThread
  public ReminderActivity_ViewBinding(ReminderActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onSendButtonClicked'");
    view7f0a0333 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // sends only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked();
      }
    });
    Context context = source.getContext();
    target.mEmailError = context.getResources().getString(R.string.error_email_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderActivity target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mEmailLayout = null;

    // The button reference is kept for this purpose: detaching the listener so it no longer holds
    // the activity.
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
  }
}
