/*
 * Connects a coupon row's view holder to its child views. The constructor looks up five views by
 * id in the row and stores them in the holder's fields. unbind later clears those fields and the
 * stored holder.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MyCouponsListAdapter$CouponHolder_ViewBinding implements Unbinder {
  private MyCouponsListAdapter.CouponHolder target;

  public MyCouponsListAdapter$CouponHolder_ViewBinding(MyCouponsListAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // or the view has another type, so the row layout must contain all five ids.
    target.mCommerceTextView = Utils.findRequiredViewAsType(source, R.id.coupon_commerce_text_view, "field 'mCommerceTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.coupon_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.coupon_description_text_view, "field 'mDescriptionTextView'", TextView.class);
    target.mDateEndTextView = Utils.findRequiredViewAsType(source, R.id.coupon_date_end_text_view, "field 'mDateEndTextView'", TextView.class);
    target.mImageImageView = Utils.findRequiredViewAsType(source, R.id.coupon_image_view, "field 'mImageImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCouponsListAdapter.CouponHolder target = this.target;
    // target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommerceTextView = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mDateEndTextView = null;
    target.mImageImageView = null;
  }
}
