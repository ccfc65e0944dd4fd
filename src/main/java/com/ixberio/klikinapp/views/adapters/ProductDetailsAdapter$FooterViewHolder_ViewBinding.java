/*
 * Puts the footer row's comment field into FooterViewHolder when ButterKnife.bind runs in the
 * holder's constructor, and clears it again on unbind. The lookup fails if the footer layout has
 * no view with that id and type.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ProductDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsAdapter.FooterViewHolder target;

  public ProductDetailsAdapter$FooterViewHolder_ViewBinding(ProductDetailsAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.commentsText = Utils.findRequiredViewAsType(source, R.id.product_details_comments, "field 'commentsText'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductDetailsAdapter.FooterViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsText = null;
  }
}
