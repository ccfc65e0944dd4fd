/*
 * Connects the account fragment's layout views to its fields and sends radio-button checks and two
 * button clicks back to the fragment, then undoes all of it. The constructor looks up each
 * required view in the source hierarchy and assigns it to the matching field on the target. For
 * each interactive view it also installs a listener that forwards to a target method, and keeps
 * that view in its own field so unbind can detach the listener later. unbind may run only once: it
 * clears the target reference, nulls the fragment's fields and removes every listener, and a
 * second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

/**
 * Butterknife binding of the fragment's views and listeners
 */
public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks; null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MyAccountFragment target;

  /**
   * Kept only so unbind can remove the checked-change listeners; the fragment's own radio fields
   * are cleared separately.
   */
  private View allRadioButtonView;
  private View transactionsRadioButtonView;
  private View noneRadioButtonView;

  /**
   * The buttons have no field on the fragment, so these references are the only way to reach them
   * again to remove their click listeners.
   */
  private View editAccountButtonView;
  private View removeAccountButtonView;

  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.mNameLabelTextView = Utils.findRequiredViewAsType(source,
            R.id.account_name_label_text_view, "field 'mNameLabelTextView'",
            TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source,
            R.id.account_name_text_view, "field 'mNameTextView'", TextView.class);
    target.mEmailLabelTextView = Utils.findRequiredViewAsType(source,
            R.id.account_email_label_text_view, "field 'mEmailLabelTextView'",
            TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source,
            R.id.account_email_text_view, "field 'mEmailTextView'", TextView.class);
    target.mPhoneLabelTextView = Utils.findRequiredViewAsType(source,
            R.id.account_phone_label_text_view, "field 'mPhoneLabelTextView'",
            TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source,
            R.id.account_phone_text_view, "field 'mPhoneTextView'", TextView.class);
    target.mBirthDateLabelTextView = Utils.findRequiredViewAsType(source,
            R.id.account_birthdate_label_text_view,
            "field 'mBirthDateLabelTextView'", TextView.class);
    target.mBirthDateTextView = Utils.findRequiredViewAsType(source,
            R.id.account_birthdate_text_view, "field 'mBirthDateTextView'",
            TextView.class);
    target.mGenderLabelTextView = Utils.findRequiredViewAsType(source,
            R.id.account_gender_label_text_view, "field 'mGenderLabelTextView'",
            TextView.class);
    target.mGenderTextView = Utils.findRequiredViewAsType(source,
            R.id.account_gender_text_view, "field 'mGenderTextView'", TextView.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source,
            R.id.account_no_data_header, "field 'mNoDataTextView'", TextView.class);
    target.mNoDataMessageTextView = Utils.findRequiredViewAsType(source,
            R.id.account_no_data_message, "field 'mNoDataMessageTextView'",
            TextView.class);
    target.mCompleteProfileTextView = Utils.findRequiredViewAsType(source,
            R.id.account_complete_profile, "field 'mCompleteProfileTextView'",
            TextView.class);
    target.mHelpUsTextView = Utils.findRequiredViewAsType(source,
            R.id.account_help_us, "field 'mHelpUsTextView'", TextView.class);


    // Reused for each interactive view, so one lookup serves the fragment field, the reference
    // kept for unbind and the listener.
    View view;

    // The description names both the field and the method because this one view feeds both, so a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.radio_all,
            "field 'mAllRadio' and method 'onCheckedChanged'");
    target.mAllRadio = Utils.castView(view, R.id.radio_all,
            "field 'mAllRadio'", RadioButton.class);
    allRadioButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });

    view = Utils
            .findRequiredView(source, R.id.radio_transactions,
                    "field 'mTransactionsRadio' and method 'onCheckedChanged'");
    target.mTransactionsRadio = Utils.castView(view, R.id.radio_transactions,
            "field 'mTransactionsRadio'", RadioButton.class);
    transactionsRadioButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.radio_none,
            "field 'mNoneRadio' and method 'onCheckedChanged'");
    target.mNoneRadio = Utils.castView(view, R.id.radio_none,
            "field 'mNoneRadio'", RadioButton.class);
    noneRadioButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });

    // Only a click method is bound here, so the view is looked up untyped and never cast or stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.edit_account_button,
            "method 'onCompleteClicked'");
    editAccountButtonView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap calls onCompleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompleteClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.remove_account_button,
            "method 'onRemoveClicked'");
    removeAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the fragment's fields can still be cleared after target itself has been
    // nulled.
    MyAccountFragment t = this.target;

    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as cleared; any later unbind call fails on the check above.
    this.target = null;

    t.mNameLabelTextView = null;
    t.mNameTextView = null;
    t.mEmailLabelTextView = null;
    t.mEmailTextView = null;
    t.mPhoneLabelTextView = null;
    t.mPhoneTextView = null;
    t.mBirthDateLabelTextView = null;
    t.mBirthDateTextView = null;
    t.mGenderLabelTextView = null;
    t.mGenderTextView = null;
    t.mNoDataTextView = null;
    t.mNoDataMessageTextView = null;
    t.mCompleteProfileTextView = null;
    t.mHelpUsTextView = null;
    t.mAllRadio = null;
    t.mTransactionsRadio = null;
    t.mNoneRadio = null;

    ((CompoundButton) allRadioButtonView).setOnCheckedChangeListener(null);
    allRadioButtonView = null;
    ((CompoundButton) transactionsRadioButtonView).setOnCheckedChangeListener(null);
    transactionsRadioButtonView = null;
    ((CompoundButton) noneRadioButtonView).setOnCheckedChangeListener(null);
    noneRadioButtonView = null;

    // Each listener is removed before its reference is dropped, since afterwards nothing here
    // could reach the view again.
    editAccountButtonView.setOnClickListener(null);
    editAccountButtonView = null;
    removeAccountButtonView.setOnClickListener(null);
    removeAccountButtonView = null;
  }
}
