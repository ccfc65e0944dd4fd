/*
 * Connects a ProductCategoriesListAdapter.ProductCategoryHolder to its row. The constructor finds
 * the row layout, the background ImageView and the Button by id in the row view and stores them in
 * the holder, and unbind clears them again.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ProductCategoriesListAdapter$ProductCategoryHolder_ViewBinding implements Unbinder {
    private ProductCategoriesListAdapter.ProductCategoryHolder target;

    public ProductCategoriesListAdapter$ProductCategoryHolder_ViewBinding(ProductCategoriesListAdapter.ProductCategoryHolder target, View source) {
        this.target = target;

        // mLayout is found without a type check because the holder keeps it as a plain View. The
        // other two lookups fail, naming the field, unless the views are an ImageView and a
        // Button.
        target.mLayout = Utils.findRequiredView(source, R.id.order_category_layout, "field 'mLayout'");
        target.mImage = Utils.findRequiredViewAsType(source, R.id.order_category_background, "field 'mImage'", ImageView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.order_category_button, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
        ProductCategoriesListAdapter.ProductCategoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mImage = null;
        target.mButton = null;
    }
}
