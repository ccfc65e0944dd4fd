/*
 * Connects a promotion row's view holder to its card, radio button and three text views by looking
 * each one up by id in the row. unbind clears those five fields and the stored holder.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OrderPromotionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPromotionsListAdapter.ViewHolder target;

  public OrderPromotionsListAdapter$ViewHolder_ViewBinding(
      OrderPromotionsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all five ids.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.minAmountText = Utils.findRequiredViewAsType(source, R.id.minAmountText, "field 'minAmountText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPromotionsListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.radioButton = null;
    target.titleText = null;
    target.descriptionText = null;
    target.minAmountText = null;
  }
}
