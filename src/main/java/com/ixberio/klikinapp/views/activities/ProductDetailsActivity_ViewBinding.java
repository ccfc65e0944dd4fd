/*
 * ButterKnife binding that looks up ProductDetailsActivity's views by id, assigns them to its
 * fields and wires the cancel and add buttons to the activity's handlers. ButterKnife.bind in
 * initUi creates it after setContentView, and a missing required view fails the lookup. unbind
 * undoes all of this and works only once.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.NumberPicker;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener set on the cancel button; the next field does the
   * same for the add button.
   */
  private View view2131362506;

  private View view2131362505;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // The single-argument form searches the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_details_total_price, "field 'mTotalPriceTextView'", TextView.class);
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.quantity_picker, "field 'mPicker'", NumberPicker.class);
    target.mProductDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.products_details_recycler, "field 'mProductDetailsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.product_details_cancel_button, "method 'cancelProductOrder'");
    view2131362506 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not cancel or add twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelProductOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_details_add_button, "method 'onAddClick'");
    view2131362505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalPriceTextView = null;
    target.mPicker = null;
    target.mProductDetailsRecycler = null;

    view2131362506.setOnClickListener(null);
    view2131362506 = null;
    view2131362505.setOnClickListener(null);
    view2131362505 = null;
  }
}
