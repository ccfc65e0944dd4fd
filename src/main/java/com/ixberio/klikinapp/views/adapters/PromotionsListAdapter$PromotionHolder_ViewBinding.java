/*
 * Connects a promotion row's holder to its inflated row view. The constructor looks up the title,
 * description and image views by id, and each lookup fails if the view is missing or has another
 * type. It then resolves three color resources through the row's context into the holder's int
 * fields. unbind clears the three view references and can run only once per binding.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PromotionsListAdapter$PromotionHolder_ViewBinding implements Unbinder {
  private PromotionsListAdapter.PromotionHolder target;

  public PromotionsListAdapter$PromotionHolder_ViewBinding(PromotionsListAdapter.PromotionHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.adapter_promotion_title, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.adapter_promotion_description, "field 'mDescriptionTextView'", TextView.class);
    target.mImageImageView = Utils.findRequiredViewAsType(source, R.id.adapter_promotion_image, "field 'mImageImageView'", ImageView.class);

    Context context = source.getContext();
    // Colors are resolved once here into plain ints, so the holder keeps these values for as long
    // as it lives.
    target.colorTitleActive = ContextCompat.getColor(context, R.color.colorAccent);
    target.inactive = ContextCompat.getColor(context, R.color.colorSemiTransparentDark);
    target.textActive = ContextCompat.getColor(context, R.color.colorPrimaryDark);
  }

  @Override
  public void unbind() {
    PromotionsListAdapter.PromotionHolder target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mImageImageView = null;
  }
}
