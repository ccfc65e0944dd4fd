/*
 * Fills the seven view fields of a ProductsByCategoryListAdapter.ProductHolder from its row view,
 * and clears them again. The holder's call to ButterKnife.bind creates an instance of this class,
 * and its constructor looks up each id under the given source view. The one later call is unbind,
 * which drops the holder and sets every field it filled back to null.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.AllergenListView;

public class ProductsByCategoryListAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductsByCategoryListAdapter.ProductHolder target;

  @UiThread
  public ProductsByCategoryListAdapter$ProductHolder_ViewBinding(ProductsByCategoryListAdapter.ProductHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or its view
    // is not of the given class. So the product order item layout must keep all seven ids with
    // these view types.
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.product_item_number, "field 'mNumberTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.product_item_name, "field 'mNameTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_item_price, "field 'mPriceTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.product_item_description, "field 'mDescriptionTextView'", TextView.class);
    target.mAllergenListView = Utils.findRequiredViewAsType(source, R.id.allergen_lists_view, "field 'mAllergenListView'", AllergenListView.class);
    target.mProductSeePhotoTextView = Utils.findRequiredViewAsType(source, R.id.product_see_photo_text, "field 'mProductSeePhotoTextView'", TextView.class);
    target.mProductItemAddButton = Utils.findRequiredViewAsType(source, R.id.product_item_add_button, "field 'mProductItemAddButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProductsByCategoryListAdapter.ProductHolder target = this.target;
    // A second unbind finds no target left and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind reach the exception
    // above.
    this.target = null;

    target.mNumberTextView = null;
    target.mNameTextView = null;
    target.mPriceTextView = null;
    target.mDescriptionTextView = null;
    target.mAllergenListView = null;
    target.mProductSeePhotoTextView = null;
    target.mProductItemAddButton = null;
  }
}
