/*
 * Binds the five views of the promotion details layout to the fragment's fields and routes the
 * redeem button's clicks to showConfirmationDialog. unbind clears the fields and removes the click
 * listener.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PromotionDetailsFragment_ViewBinding implements Unbinder {
  private PromotionDetailsFragment target;

  private View mRedeemButtonView;

  public PromotionDetailsFragment_ViewBinding(PromotionDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'mNameTextView'", TextView.class);
    target.mDetailsTextView = Utils.findRequiredViewAsType(source, R.id.promotion_description, "field 'mDetailsTextView'", TextView.class);
    target.mPromotionImage = Utils.findRequiredViewAsType(source, R.id.promotion_image, "field 'mPromotionImage'", ImageView.class);
    // The redeem button is looked up once as a plain View, cast for the field, and kept in
    // mRedeemButtonView. unbind uses that reference to remove the listener after it has cleared
    // the fragment's field.
    view = Utils.findRequiredView(source, R.id.redeem_button, "field 'mRedeemButton' and method 'showConfirmationDialog'");
    target.mRedeemButton = Utils.castView(view, R.id.redeem_button, "field 'mRedeemButton'", Button.class);
    mRedeemButtonView = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread has handled
    // the current one, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmationDialog();
      }
    });
    target.mPromotionConditions = Utils.findRequiredViewAsType(source, R.id.promotion_conditions, "field 'mPromotionConditions'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionDetailsFragment target = this.target;
    // Throws if unbind runs twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mDetailsTextView = null;
    target.mPromotionImage = null;
    target.mRedeemButton = null;
    target.mPromotionConditions = null;

    // Removing the listener drops the anonymous class, which holds a reference to the fragment
    // through the captured target.
    mRedeemButtonView.setOnClickListener(null);
    mRedeemButtonView = null;
  }
}
