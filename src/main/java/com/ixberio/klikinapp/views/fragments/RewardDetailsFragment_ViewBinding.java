/*
 * Connects a RewardDetailsFragment to its layout. The constructor fills the six bound fields by id
 * and makes the redeem button call showConfirmationDialog. unbind nulls the fields, detaches the
 * listener and clears target, and it throws if it is called a second time.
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

public class RewardDetailsFragment_ViewBinding implements Unbinder {
  private RewardDetailsFragment target;

  /**
   * The button is also kept here, so unbind can detach its listener without going through the
   * fragment's field.
   */
  private View mRedeemButtonView;

  public RewardDetailsFragment_ViewBinding(final RewardDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.reward_name, "field 'mNameTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.reward_price, "field 'mPriceTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.reward_description, "field 'mDescriptionTextView'", TextView.class);
    target.mRewardImage = Utils.findRequiredViewAsType(source, R.id.reward_image, "field 'mRewardImage'", ImageView.class);
    target.mConditionsTextView = Utils.findRequiredViewAsType(source, R.id.reward_conditions, "field 'mConditionsTextView'", TextView.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.reward_current_kliks, "field 'mKliksTextView'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // any error.
    view = Utils.findRequiredView(source, R.id.redeem_button, "field 'mRedeemButton' and method 'showConfirmationDialog'");
    // castView throws if the view found for this id is not a Button.
    target.mRedeemButton = Utils.castView(view, R.id.redeem_button, "field 'mRedeemButton'", Button.class);
    mRedeemButtonView = view;
    // Debouncing ignores rapid repeat taps, so the confirmation dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmationDialog();
      }
    });
  }

  @Override
  public void unbind() {
    RewardDetailsFragment target = this.target;
    // target was nulled by the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mPriceTextView = null;
    target.mDescriptionTextView = null;
    target.mRewardImage = null;
    target.mConditionsTextView = null;
    target.mKliksTextView = null;
    target.mRedeemButton = null;

    mRedeemButtonView.setOnClickListener(null);
    mRedeemButtonView = null;
  }
}
