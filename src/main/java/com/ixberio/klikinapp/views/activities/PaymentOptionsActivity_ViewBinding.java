/*
 * Connects the annotated fields of PaymentOptionsActivity to views in a layout and wires the pay
 * button's click handler; unbind undoes both. The constructor looks up each id under the source
 * view and fails at once, naming the field in the quoted description, when an id is missing or has
 * the wrong type. It also keeps the pay button view so its listener can be removed later. unbind
 * clears the target first, so a second unbind throws instead of clearing the fields again.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.NumberPicker;

public class PaymentOptionsActivity_ViewBinding implements Unbinder {
  private PaymentOptionsActivity target;

  /**
   * Keeps the pay button view, the only view given a listener, so unbind can detach that listener.
   */
  private View view2131362442;

  public PaymentOptionsActivity_ViewBinding(PaymentOptionsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOptionsActivity_ViewBinding(final PaymentOptionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with this description when the id is
    // absent, and also when the view cannot be cast to the given class.
    target.mKliksTitleTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_kliks_title_text_view, "field 'mKliksTitleTextView'", TextView.class);
    target.mKliksLayout = Utils.findRequiredView(source, R.id.kliks_layout, "field 'mKliksLayout'");
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_kliks_text_view, "field 'mKliksTextView'", TextView.class);
    target.mKliksValueTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_kliks_value_text_view, "field 'mKliksValueTextView'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.payment_options_seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mTipEditText = Utils.findRequiredViewAsType(source, R.id.tip_edit_text, "field 'mTipEditText'", EditText.class);
    target.mTipCurrencyLabelTextView = Utils.findRequiredViewAsType(source, R.id.tip_currency_label_text_view, "field 'mTipCurrencyLabelTextView'", TextView.class);
    target.mPeoplePicker = Utils.findRequiredViewAsType(source, R.id.payment_options_people_picker, "field 'mPeoplePicker'", NumberPicker.class);
    target.mPartsPicker = Utils.findRequiredViewAsType(source, R.id.payment_options_part_picker, "field 'mPartsPicker'", NumberPicker.class);
    target.mSubtotalTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_subtotal_text_view, "field 'mSubtotalTextView'", TextView.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_total_text_view, "field 'mTotalTextView'", TextView.class);
    target.mDivideLayout = Utils.findRequiredView(source, R.id.divide_layout, "field 'mDivideLayout'");
    target.mDividePayLayout = Utils.findRequiredView(source, R.id.divide_pay_layout, "field 'mDividePayLayout'");
    target.mTipLayout = Utils.findRequiredView(source, R.id.tip_layout, "field 'mTipLayout'");
    // One lookup serves both the field and the click method, so its description names both.
    view = Utils.findRequiredView(source, R.id.payment_options_finish_button, "field 'mPayButton' and method 'onPayButtonClicked'");
    target.mPayButton = Utils.castView(view, R.id.payment_options_finish_button, "field 'mPayButton'", Button.class);
    view2131362442 = view;
    // ButterKnife's debouncing listener ignores a click posted before the previous one has been
    // handled, so a fast double tap calls onPayButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOptionsActivity target = this.target;
    // Guards against unbinding twice; target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKliksTitleTextView = null;
    target.mKliksLayout = null;
    target.mKliksTextView = null;
    target.mKliksValueTextView = null;
    target.mSeekBar = null;
    target.mTipEditText = null;
    target.mTipCurrencyLabelTextView = null;
    target.mPeoplePicker = null;
    target.mPartsPicker = null;
    target.mSubtotalTextView = null;
    target.mTotalTextView = null;
    target.mDivideLayout = null;
    target.mDividePayLayout = null;
    target.mTipLayout = null;
    target.mPayButton = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // button.
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
  }
}
