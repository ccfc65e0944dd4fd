/*
 * Binds the six views of a HowToGetKliksActivity by id: the text views as TextView and the two
 * section containers as plain views. Any missing view, or a view of the wrong type, makes the
 * binding fail. unbind sets all six fields to null, and it can run only once.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class HowToGetKliksActivity_ViewBinding implements Unbinder {
  private HowToGetKliksActivity target;

  public HowToGetKliksActivity_ViewBinding(HowToGetKliksActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HowToGetKliksActivity_ViewBinding(HowToGetKliksActivity target, View source) {
    this.target = target;

    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.how_to_kliks_text_view, "field 'mKliksTextView'", TextView.class);
    // The two section containers need no cast, so they are looked up without a type check.
    target.mCheckinLayout = Utils.findRequiredView(source, R.id.how_to_checkin_layout, "field 'mCheckinLayout'");
    target.mCheckinTypeTextView = Utils.findRequiredViewAsType(source, R.id.how_to_checkin_type_text_view, "field 'mCheckinTypeTextView'", TextView.class);
    target.mCheckinTextView = Utils.findRequiredViewAsType(source, R.id.how_to_checkin_text_view, "field 'mCheckinTextView'", TextView.class);
    target.mBookingLayout = Utils.findRequiredView(source, R.id.how_to_booking_layout, "field 'mBookingLayout'");
    target.mBookingTextView = Utils.findRequiredViewAsType(source, R.id.how_to_booking_text_view, "field 'mBookingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HowToGetKliksActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKliksTextView = null;
    target.mCheckinLayout = null;
    target.mCheckinTypeTextView = null;
    target.mCheckinTextView = null;
    target.mBookingLayout = null;
    target.mBookingTextView = null;
  }
}
