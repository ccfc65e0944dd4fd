/*
 * Looks up the commerce row holder's views by resource id in the given root view and stores them
 * in the holder's fields. The distance view is looked up as optional, so a layout without it
 * leaves that field null. Calling unbind clears every field, and a second call throws.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommerceAdapter$CommerceHolder_ViewBinding implements Unbinder {
  private CommerceAdapter.CommerceHolder target;

  public CommerceAdapter$CommerceHolder_ViewBinding(CommerceAdapter.CommerceHolder target,
      View source) {
    this.target = target;

    target.mCommerceTitleTextView = Utils.findRequiredViewAsType(source, R.id.commerce_title_text_view, "field 'mCommerceTitleTextView'", TextView.class);
    target.mCommerceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.commerce_description_text_view, "field 'mCommerceDescriptionTextView'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field 'mKliksTextView'", TextView.class);
    target.mRewardsTextView = Utils.findRequiredViewAsType(source, R.id.rewards_text_view, "field 'mRewardsTextView'", TextView.class);
    target.mPromotionsTextView = Utils.findRequiredViewAsType(source, R.id.promotions_text_view, "field 'mPromotionsTextView'", TextView.class);
    // Returns null instead of throwing when the id is absent, so layouts without a distance view
    // still bind; the holder checks for null before using it.
    target.mDistanceToCommerceTextView = Utils.findOptionalViewAsType(source, R.id.distance_to_commerce_text_view, "field 'mDistanceToCommerceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommerceAdapter.CommerceHolder target = this.target;
    // A repeated unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommerceTitleTextView = null;
    target.mCommerceDescriptionTextView = null;
    target.mImage = null;
    target.mKliksTextView = null;
    target.mRewardsTextView = null;
    target.mPromotionsTextView = null;
    target.mDistanceToCommerceTextView = null;
  }
}
