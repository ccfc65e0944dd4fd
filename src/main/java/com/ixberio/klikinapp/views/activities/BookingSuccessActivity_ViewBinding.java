/*
 * Binds a BookingSuccessActivity to its views. It looks up two text views and a button under a
 * root view, then attaches debounced click listeners that call addToCalendar and close on the
 * activity. It keeps both clickable views so unbind can detach their listeners. unbind clears
 * everything once; a second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class BookingSuccessActivity_ViewBinding implements Unbinder {
  private BookingSuccessActivity target;

  private View calendarButtonView;

  private View closeButtonView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public BookingSuccessActivity_ViewBinding(BookingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingSuccessActivity_ViewBinding(final BookingSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.success_booking_kliks_text_view, "field 'mKliksTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageTextView'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.add_to_calendar_button, "field 'calendarButton' and method 'addToCalendar'");
    target.calendarButton = Utils.castView(view, R.id.add_to_calendar_button, "field 'calendarButton'", Button.class);
    // Kept so unbind can remove this listener after the activity's field has been nulled.
    calendarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCalendar();
      }
    });
    // This button has no field on the activity; only its click is bound, so the view is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.success_booking_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    BookingSuccessActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKliksTextView = null;
    target.mMessageTextView = null;
    target.calendarButton = null;

    // Detaching listeners stops later clicks from reaching an activity whose fields are already
    // null.
    calendarButtonView.setOnClickListener(null);
    calendarButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
