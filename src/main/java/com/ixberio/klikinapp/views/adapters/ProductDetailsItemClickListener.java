/*
 * Holds one item's context, namely the view holder, group, item, radio button and list, fixed at
 * construction. On each click it passes that context and the clicked view to the holder's
 * onItemClicked, so one listener instance serves exactly one item.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.RadioButton;

import com.ixberio.klikinapp.model.entities.ProductItem;
import com.ixberio.klikinapp.model.entities.ProductItemGroup;

import java.util.List;

public final class ProductDetailsItemClickListener implements View.OnClickListener {
    private final ProductDetailsAdapter.ItemViewHolder holder;
    private final ProductItemGroup group;
    private final ProductItem item;
    private final RadioButton button;
    private final List list;

    public ProductDetailsItemClickListener(final ProductDetailsAdapter.ItemViewHolder holder, final ProductItemGroup group, final ProductItem item, final RadioButton button, final List list) {
        this.holder = holder;
        this.group = group;
        this.item = item;
        this.button = button;
        this.list = list;
    }

    @Override
    public final void onClick(final View src) {
        // The clicked view src is passed separately from the captured button, so the holder
        // receives both.
        holder.onItemClicked(group, item, button, list, src);
    }
}
