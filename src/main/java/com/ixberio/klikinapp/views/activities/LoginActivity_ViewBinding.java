/*
 * Binds LoginActivity's views, click handlers and strings from a root view, and undoes this in
 * unbind. The one-argument constructor uses the window's decor view as the root. Each lookup is
 * required, so a missing id or a view of the wrong type throws at bind time. Click listeners are
 * debounced and forward to the activity's handlers, and the four clickable views are kept so
 * unbind can detach those listeners.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View lopdButtonView;

  private View loginButtonView;

  private View reminderButtonView;

  private View registerButtonView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", EditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", TextInputLayout.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_button, "field 'mLoginButton'", LoginButton.class);
    // The lopd button is both a field and a click target, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.lopd_button, "field 'mLopdButton' and method 'showLopd'");
    target.mLopdButton = Utils.castView(view, R.id.lopd_button, "field 'mLopdButton'", Button.class);
    lopdButtonView = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // runs showLopd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLopd();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_button, "method 'showReminderScreen'");
    reminderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReminderScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "method 'showRegistrationScreen'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRegistrationScreen();
      }
    });
    // The strings come from the source view's context resources, which match the bound layout's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWrongEmailFormat = res.getString(R.string.error_email_format);
    target.mEmptyField = res.getString(R.string.error_empty_field);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mEmailLayout = null;
    target.mPasswordLayout = null;
    target.mLoginButton = null;
    target.mLopdButton = null;

    // Detaching the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    lopdButtonView.setOnClickListener(null);
    lopdButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    reminderButtonView.setOnClickListener(null);
    reminderButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
