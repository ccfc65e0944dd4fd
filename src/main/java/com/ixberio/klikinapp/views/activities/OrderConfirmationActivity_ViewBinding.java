/*
 * Links OrderConfirmationActivity's five text fields and its confirmation button to views under a
 * given root, and later undoes that link. The constructor looks up each required view and assigns
 * it straight into the activity's fields. It then attaches a debounced click listener that calls
 * endProcess. unbind nulls those fields and removes the listener, and may run only once per
 * binding.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  private OrderConfirmationActivity target;

  private View view7f0a0122;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups throw.
   */
  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_subtitle_text_view, "field 'mSubtitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_message_text_view, "field 'mMessageTextView'", TextView.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_kliks, "field 'mKliksTextView'", TextView.class);
    target.mDeliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_text_view, "field 'mDeliveryTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmation_button, "method 'endProcess'");
    view7f0a0122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endProcess();
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmationActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
    target.mMessageTextView = null;
    target.mKliksTextView = null;
    target.mDeliveryTimeTextView = null;

    view7f0a0122.setOnClickListener(null);
    view7f0a0122 = null;
  }
}
