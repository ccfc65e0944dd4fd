/*
 * Wires CouponConfirmationActivity's view fields and close button to views found under a root
 * view, and undoes that wiring later. The constructor fills every field from the layout and hooks
 * the close button to target.close(). unbind() clears the fields and the listener, and it can run
 * only once per binding.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.ProgressView;

public class CouponConfirmationActivity_ViewBinding implements Unbinder {
  private CouponConfirmationActivity target;

  /**
   * Kept so unbind() can detach the click listener from the close button after the target
   * reference is cleared.
   */
  private View closeButtonView;

  public CouponConfirmationActivity_ViewBinding(CouponConfirmationActivity target) {
    // Uses the window's decor view as the root, so the activity must have called setContentView
    // before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CouponConfirmationActivity_ViewBinding(CouponConfirmationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so the layout and these fields must stay in step.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.promo_name, "field 'mNameTextView'", TextView.class);
    target.mPromoIdTextView = Utils.findRequiredViewAsType(source, R.id.promo_id, "field 'mPromoIdTextView'", TextView.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mProgressView'", ProgressView.class);
    target.mQrImageView = Utils.findRequiredViewAsType(source, R.id.qr, "field 'mQrImageView'", ImageView.class);
    // No type is checked here because the field is a plain View.
    target.mNoQrLayout = Utils.findRequiredView(source, R.id.no_qr_layout, "field 'mNoQrLayout'");
    target.mQrText = Utils.findRequiredViewAsType(source, R.id.qr_text, "field 'mQrText'", TextView.class);
    target.mTimer = Utils.findRequiredViewAsType(source, R.id.timer_text_view, "field 'mTimer'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CouponConfirmationActivity target = this.target;
    // A second unbind() call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mNameTextView = null;
    target.mPromoIdTextView = null;
    target.mImageLogo = null;
    target.mProgressView = null;
    target.mQrImageView = null;
    target.mNoQrLayout = null;
    target.mQrText = null;
    target.mTimer = null;

    // Removing the listener releases the anonymous class and, through it, the activity.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
