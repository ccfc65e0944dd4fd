/*
 * Installs click listeners on the six views of the activity hub layout, two for each destination,
 * and each listener calls the fragment's matching screen method. No fragment fields are set. The
 * views are kept here only so unbind can detach their listeners. unbind clears the target first
 * and throws if it is called a second time.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

/**
 * Butterknife binding of the fragment's click listeners
 */
public class MyActivityFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the binding as cleared.
   */
  private MyActivityFragment target;

  private View booksButtonView;
  private View booksBgView;

  private View ordersButtonView;
  private View ordersBgView;

  private View paymentsButtonView;
  private View paymentsBgView;

  public MyActivityFragment_ViewBinding(MyActivityFragment target, View source) {
    this.target = target;

    View view;

    // Throws if the layout lacks this id; the description string goes into the error message.
    view = Utils.findRequiredView(source, R.id.books_button,
            "method 'showBooksScreen'");
    booksButtonView = view;
    // Debounced, so a rapid second tap does not start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showBooksScreen();
      }
    });

    // Same target method as the button above, so tapping either the label or its background opens
    // bookings.
    view = Utils.findRequiredView(source, R.id.books_bg,
            "method 'showBooksScreen'");
    booksBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showBooksScreen();
      }
    });

    view = Utils.findRequiredView(source, R.id.orders_button,
            "method 'showOrdersScreen'");
    ordersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showOrdersScreen();
      }
    });

    view = Utils.findRequiredView(source, R.id.orders_bg,
            "method 'showOrdersScreen'");
    ordersBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showOrdersScreen();
      }
    });

    view = Utils.findRequiredView(source, R.id.payments_button,
            "method 'showPaymentsScreen'");
    paymentsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPaymentsScreen();
      }
    });

    view = Utils.findRequiredView(source, R.id.payments_bg,
            "method 'showPaymentsScreen'");
    paymentsBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPaymentsScreen();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of the target is needed, because this binding sets no fragment fields that
    // would have to be cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Listeners are detached so the views no longer call back into a fragment that has been
    // unbound.
    booksButtonView.setOnClickListener(null);
    booksButtonView = null;

    booksBgView.setOnClickListener(null);
    booksBgView = null;

    ordersButtonView.setOnClickListener(null);
    ordersButtonView = null;

    ordersBgView.setOnClickListener(null);
    ordersBgView = null;

    paymentsButtonView.setOnClickListener(null);
    paymentsButtonView = null;

    paymentsBgView.setOnClickListener(null);
    paymentsBgView = null;

  }
}
