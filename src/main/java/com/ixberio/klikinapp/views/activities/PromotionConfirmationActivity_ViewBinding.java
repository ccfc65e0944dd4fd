/*
 * ButterKnife binding for PromotionConfirmationActivity. It finds ten required views by id,
 * assigns them to the activity's fields and wires the close button to close. A missing id or a
 * wrong view type fails during construction, and the error message names the field. unbind clears
 * every field and the listener, and a second call throws.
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

public class PromotionConfirmationActivity_ViewBinding implements Unbinder {
  private PromotionConfirmationActivity target;

  /**
   * Holds the close button so unbind can remove its listener.
   */
  private View view2131362059;

  public PromotionConfirmationActivity_ViewBinding(PromotionConfirmationActivity target) {
    // Searches the whole window's decor view, so it must be created after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionConfirmationActivity_ViewBinding(final PromotionConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.promo_name, "field 'mNameTextView'", TextView.class);
    target.mPromoIdTextView = Utils.findRequiredViewAsType(source, R.id.promo_id, "field 'mPromoIdTextView'", TextView.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mProgressView'", ProgressView.class);
    target.mQrImageView = Utils.findRequiredViewAsType(source, R.id.qr, "field 'mQrImageView'", ImageView.class);
    // Looked up without a type cast because the field is a plain View.
    target.mNoQrLayout = Utils.findRequiredView(source, R.id.no_qr_layout, "field 'mNoQrLayout'");
    target.mQrText = Utils.findRequiredViewAsType(source, R.id.qr_text, "field 'mQrText'", TextView.class);
    target.mTimer = Utils.findRequiredViewAsType(source, R.id.timer_text_view, "field 'mTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    view2131362059 = view;
    // The debouncing listener drops rapid repeat clicks, so close runs once for a quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws.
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

    view2131362059.setOnClickListener(null);
    view2131362059 = null;
  }
}
