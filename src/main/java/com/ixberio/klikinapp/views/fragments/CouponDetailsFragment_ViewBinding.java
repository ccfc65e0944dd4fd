/*
 * Binds a CouponDetailsFragment's image, title, description and commerce views from the root view,
 * and connects the redeem button to onRedeemClicked. The button view is held only here so that
 * unbind can remove its listener once the fragment's fields are cleared. Because unbind sets
 * target to null, it can run only once; a second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CouponDetailsFragment_ViewBinding implements Unbinder {
  private CouponDetailsFragment target;

  private View redeemButtonView;

  public CouponDetailsFragment_ViewBinding(final CouponDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mCouponImage = Utils.findRequiredViewAsType(source, R.id.coupon_image, "field 'mCouponImage'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.coupon_description, "field 'mDescriptionTextView'", TextView.class);
    target.mCommerceTextView = Utils.findRequiredViewAsType(source, R.id.coupon_commerce, "field 'mCommerceTextView'", TextView.class);
    // The redeem button has no field in the fragment, so it is found by id only and the
    // description names just the handler.
    view = Utils.findRequiredView(source, R.id.coupon_redeem_button, "method 'onRedeemClicked'");
    redeemButtonView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap normally sends a single
    // redeem to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponImage = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mCommerceTextView = null;

    redeemButtonView.setOnClickListener(null);
    redeemButtonView = null;
  }
}
