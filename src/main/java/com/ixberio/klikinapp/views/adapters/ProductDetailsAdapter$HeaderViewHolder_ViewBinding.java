/*
 * Stores the header row's price, name, description and allergen views in HeaderViewHolder so
 * onBindViewHolder can write product data into them. Each lookup checks both that the id exists
 * and that the widget has the expected class. A header layout missing one of these views, or
 * holding a different widget type, therefore fails when the holder is created rather than when it
 * is bound. unbind drops all four references.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.AllergenListView;

public class ProductDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsAdapter.HeaderViewHolder target;

  public ProductDetailsAdapter$HeaderViewHolder_ViewBinding(ProductDetailsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.priceText = Utils.findRequiredViewAsType(source, R.id.product_details_price, "field 'priceText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.product_details_name, "field 'nameText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.product_details_description, "field 'descriptionText'", TextView.class);
    // This field must be the custom AllergenListView because the adapter calls its setAllergens
    // and clearAllergens methods.
    target.allergenListView = Utils.findRequiredViewAsType(source, R.id.allergen_lists_view, "field 'allergenListView'", AllergenListView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsAdapter.HeaderViewHolder target = this.target;
    // Nulling target first means that any later unbind call throws rather than silently clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceText = null;
    target.nameText = null;
    target.descriptionText = null;
    target.allergenListView = null;
  }
}
