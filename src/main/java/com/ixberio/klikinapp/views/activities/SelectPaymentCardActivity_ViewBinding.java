/*
 * Finds the card list RecyclerView under a root view and assigns it to SelectPaymentCardActivity's
 * field, throwing if the view is missing or is not a RecyclerView. unbind clears that field and
 * rejects a second call.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SelectPaymentCardActivity_ViewBinding implements Unbinder {
  private SelectPaymentCardActivity target;

  @UiThread
  public SelectPaymentCardActivity_ViewBinding(SelectPaymentCardActivity target) {
    // Uses the decor view as the root, so setContentView must already have run, as it does in
    // initUi.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPaymentCardActivity_ViewBinding(SelectPaymentCardActivity target, View source) {
    this.target = target;

    target.paymentCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.paymentCardsRecyclerView, "field 'paymentCardsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentCardsRecyclerView = null;
  }
}
