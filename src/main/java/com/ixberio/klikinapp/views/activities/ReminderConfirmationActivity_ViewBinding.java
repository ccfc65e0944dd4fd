/*
 * Wires ReminderConfirmationActivity's close button to closeScreen through a debouncing click
 * listener, and removes that listener on unbind. The lookup throws if the root view has no close
 * button.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ReminderConfirmationActivity_ViewBinding implements Unbinder {
  private ReminderConfirmationActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View view7f0a010b;

  @UiThread
  public ReminderConfirmationActivity_ViewBinding(ReminderConfirmationActivity target) {
    // The decor view is the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderConfirmationActivity_ViewBinding(final ReminderConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeScreen'");
    view7f0a010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderConfirmationActivity target = this.target;
    // The target is cleared right after this check, so calling unbind twice always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
  }
}
