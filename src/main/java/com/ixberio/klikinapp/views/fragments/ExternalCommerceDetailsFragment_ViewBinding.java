/*
 * Connects an ExternalCommerceDetailsFragment to its layout. The constructor finds eleven views by
 * id, writes them into the fragment's fields and routes clicks on the booking button to
 * onBookingClicked. unbind clears every field and the click listener, and may be called only once
 * per binding object.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ExternalCommerceDetailsFragment_ViewBinding implements Unbinder {
  private ExternalCommerceDetailsFragment target;

  private View view2131361943;

  public ExternalCommerceDetailsFragment_ViewBinding(final ExternalCommerceDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once when its id is absent, or, for the typed lookups, when the view
    // is not a TextView, so a layout change surfaces here rather than later as a null field.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTextView'", TextView.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailTextView'", TextView.class);
    target.mWebTextView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebTextView'", TextView.class);
    // The booking button is bound as a plain View and needs no cast; the same reference is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.booking_button, "field 'mBookingButton' and method 'onBookingClicked'");
    target.mBookingButton = view;
    view2131361943 = view;
    // Debouncing ignores a quick second tap, so one double tap does not call onBookingClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingClicked();
      }
    });
    // These three views are only shown or hidden by the fragment, so they are bound as plain Views
    // without a type check.
    target.mTypeLayout = Utils.findRequiredView(source, R.id.type_layout, "field 'mTypeLayout'");
    target.mPriceLayout = Utils.findRequiredView(source, R.id.price_layout, "field 'mPriceLayout'");
    target.mMainSeparator = Utils.findRequiredView(source, R.id.main_separator, "field 'mMainSeparator'");
  }

  @Override
  public void unbind() {
    ExternalCommerceDetailsFragment target = this.target;
    // After the first unbind target is null, so a repeat call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mTypeTextView = null;
    target.mPriceTextView = null;
    target.mAddressTextView = null;
    target.mPhoneTextView = null;
    target.mEmailTextView = null;
    target.mWebTextView = null;
    target.mBookingButton = null;
    target.mTypeLayout = null;
    target.mPriceLayout = null;
    target.mMainSeparator = null;

    // Clearing the listener breaks the link from the view to the anonymous class, which captured
    // the fragment.
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
  }
}
