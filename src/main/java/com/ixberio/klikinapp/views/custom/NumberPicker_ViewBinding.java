/*
 * ButterKnife binding for NumberPicker. The constructor finds the three views in source and
 * assigns them to the picker's fields. It also wires the minus and plus buttons to remove and add
 * through debouncing click listeners. unbind reverses this once, clearing the fields and the
 * listeners; a second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class NumberPicker_ViewBinding implements Unbinder {
  private NumberPicker target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View minusButtonView;
  private View plusButtonView;

  public NumberPicker_ViewBinding(NumberPicker target) {
    // A one-argument form that searches the picker's own view tree for its children.
    this(target, target);
  }

  public NumberPicker_ViewBinding(final NumberPicker target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.minus_button, "field 'mMinusButton' and method 'remove'");
    target.mMinusButton = Utils.castView(view, R.id.minus_button, "field 'mMinusButton'", Button.class);
    minusButtonView = view;
    // The debouncing wrapper filters rapid repeated clicks before calling remove.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_button, "field 'mPlusButton' and method 'add'");
    target.mPlusButton = Utils.castView(view, R.id.plus_button, "field 'mPlusButton'", Button.class);
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.value_text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call reaches the throw above.
    this.target = null;

    target.mMinusButton = null;
    target.mPlusButton = null;
    target.mTextView = null;

    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
  }
}
