/*
 * Connects RegistrationActivity's view fields, its register click handler and its error strings to
 * the inflated layout, and undoes this in unbind. The constructor looks up each id under the given
 * root, casts the view and assigns the matching activity field. The register button also gets a
 * debounced listener that calls onRegisterButtonClicked. unbind nulls the view fields and removes
 * the listener, and works only once.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has already been
   * nulled.
   */
  private View registerButtonView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as initUi does
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", EditText.class);
    target.mPassLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'mPassLayout'", TextInputLayout.class);
    target.mRepeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password_edit_text, "field 'mRepeatPasswordEditText'", EditText.class);
    target.mPassConfirmationLayout = Utils.findRequiredViewAsType(source, R.id.pass_confirmation_layout, "field 'mPassConfirmationLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'onRegisterButtonClicked'");
    target.mRegisterButton = Utils.castView(view, R.id.register_button, "field 'mRegisterButton'", Button.class);
    registerButtonView = view;
    // The debouncing listener drops clicks that come before it has re-enabled itself on the main
    // thread, which limits repeated account-creation calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    target.mTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'mTermsCheckBox'", CheckBox.class);
    target.mMediaCheckBox = Utils.findRequiredViewAsType(source, R.id.media_checkbox, "field 'mMediaCheckBox'", CheckBox.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the source view's context resources. unbind does not clear these strings.
    target.mWrongEmailFormat = res.getString(R.string.error_email_format);
    target.mEmptyField = res.getString(R.string.error_empty_field);
    target.mMatchError = res.getString(R.string.error_password_match);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mEmailLayout = null;
    target.mPasswordEditText = null;
    target.mPassLayout = null;
    target.mRepeatPasswordEditText = null;
    target.mPassConfirmationLayout = null;
    target.mRegisterButton = null;
    target.mTermsCheckBox = null;
    target.mMediaCheckBox = null;

    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
