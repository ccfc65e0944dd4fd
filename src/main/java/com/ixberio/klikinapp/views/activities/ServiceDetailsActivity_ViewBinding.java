/*
 * Looks up the service-details views under a root view, stores seven TextViews in
 * ServiceDetailsActivity fields and wires eleven clickable views to the activity's handlers;
 * unbind undoes all of it. The professional, calendar and time handlers can each be reached from
 * three views: the message text, the header and the picker. Each clickable view is kept in a field
 * only so that unbind can detach its listener. Build the binding after the layout has been
 * inflated, and call unbind at most once.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; setting it to null in unbind also marks
   * the binding as released.
   */
  private ServiceDetailsActivity target;

  /**
   * This field and the ten like it keep each clickable view only so that unbind can reach it and
   * remove its listener.
   */
  private View view7f0a0344;

  private View view7f0a033a;

  private View view7f0a033f;

  private View view7f0a0343;

  private View view7f0a0345;

  private View view7f0a0341;

  private View view7f0a0342;

  private View view7f0a0346;

  private View view7f0a0347;

  private View view7f0a0338;

  private View view7f0a0339;

  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.service_details_name, "field 'mNameTextView'", TextView.class);
    target.mDurationTextView = Utils.findRequiredViewAsType(source, R.id.service_details_duration, "field 'mDurationTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.service_details_description, "field 'mDescriptionTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.service_details_price, "field 'mPriceTextView'", TextView.class);
    // The professional message view is both a field and a click target, so it is found once and
    // then cast, and the quoted text names both uses.
    view = Utils.findRequiredView(source, R.id.services_details_professional_message, "field 'mProfessionalTextView' and method 'onShowProfessionalClicked'");
    target.mProfessionalTextView = Utils.castView(view, R.id.services_details_professional_message, "field 'mProfessionalTextView'", TextView.class);
    view7f0a0344 = view;
    // DebouncingOnClickListener filters out repeated taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfessionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_day_message, "field 'mDayTextView' and method 'onShowCalendarClicked'");
    target.mDayTextView = Utils.castView(view, R.id.service_details_day_message, "field 'mDayTextView'", TextView.class);
    view7f0a033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_time_message, "field 'mTimeTextView' and method 'onShowTimeClicked'");
    target.mTimeTextView = Utils.castView(view, R.id.service_details_time_message, "field 'mTimeTextView'", TextView.class);
    view7f0a033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimeClicked();
      }
    });
    // The header and picker rows call the same onShowProfessionalClicked as the message text, so
    // the whole row responds to a tap.
    view = Utils.findRequiredView(source, R.id.services_details_professional_header, "method 'onShowProfessionalClicked'");
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfessionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_professional_picker, "method 'onShowProfessionalClicked'");
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfessionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_day_header, "method 'onShowCalendarClicked'");
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_day_picker, "method 'onShowCalendarClicked'");
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_time_header, "method 'onShowTimeClicked'");
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_time_picker, "method 'onShowTimeClicked'");
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_cancel_button, "method 'onCancelClicked'");
    view7f0a0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // The continue button calls createPayment directly, with no check in the binding.
    view = Utils.findRequiredView(source, R.id.service_details_continue_button, "method 'createPayment'");
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPayment();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views from a layout that is no longer in
    // use.
    target.mNameTextView = null;
    target.mDurationTextView = null;
    target.mDescriptionTextView = null;
    target.mPriceTextView = null;
    target.mProfessionalTextView = null;
    target.mDayTextView = null;
    target.mTimeTextView = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener.
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a033f.setOnClickListener(null);
    view7f0a033f = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
    view7f0a0338.setOnClickListener(null);
    view7f0a0338 = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
  }
}
