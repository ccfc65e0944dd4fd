/*
 * Binds ExternalBookingSuccessActivity's kliks text, message text and calendar button from a root
 * view, and routes the success button's clicks to close(). unbind() sets those fields back to
 * null, removes the click listener and can be called only once.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ExternalBookingSuccessActivity_ViewBinding implements Unbinder {
  private ExternalBookingSuccessActivity target;

  private View successBookingButtonView;

  public ExternalBookingSuccessActivity_ViewBinding(ExternalBookingSuccessActivity target) {
    // Looks views up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExternalBookingSuccessActivity_ViewBinding(ExternalBookingSuccessActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw at bind time rather than later
    // when the field is used.
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.success_booking_kliks_text_view, "field 'mKliksTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageTextView'", TextView.class);
    target.mCalendarButton = Utils.findRequiredViewAsType(source, R.id.add_to_calendar_button, "field 'mCalendarButton'", Button.class);
    View view = Utils.findRequiredView(source, R.id.success_booking_button, "method 'close'");
    successBookingButtonView = view;
    // Repeated quick taps are debounced, so close(), and with it setResult and finish, runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ExternalBookingSuccessActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKliksTextView = null;
    target.mMessageTextView = null;
    target.mCalendarButton = null;

    // The listener holds the activity, so clearing it lets the activity be collected.
    successBookingButtonView.setOnClickListener(null);
    successBookingButtonView = null;
  }
}
