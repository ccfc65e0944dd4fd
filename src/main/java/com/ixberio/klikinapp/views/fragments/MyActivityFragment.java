/*
 * Shows a hub screen that leads to bookings, orders and payments, styled by a category string
 * passed in at creation. newInstance stores the category in the arguments, and onViewCreated reads
 * it back to pick the background images and the bookings label. Click handlers marked with
 * @OnClick start the matching activity. The fragment has no presenter or injection.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.OnClick;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.views.activities.MyBookingsActivity;
import com.ixberio.klikinapp.views.activities.MyOrdersActivity;
import com.ixberio.klikinapp.views.activities.MyPaymentsActivity;

public class MyActivityFragment extends BaseFragment {

  /**
   * Bundle key shared by newInstance and onViewCreated.
   */
  private static final String CATEGORY_ARG = "category.arg";

  @Override
  void initInjector() {
  }

  @Override
  Presenter getPresenter() {
    return null;
  }

  @Override
  void initPresenter() {

  }

  /**
   * Assigned with findViewById in onViewCreated, not through the binding class.
   */
  ImageView mBooksImage;
  ImageView mOrdersImage;

  public static MyActivityFragment newInstance(String consumerType) {
    Bundle arguments = new Bundle();
    arguments.putString(CATEGORY_ARG, consumerType);
    MyActivityFragment fragment = new MyActivityFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mBooksImage = view.findViewById(R.id.books_bg);
    mOrdersImage = view.findViewById(R.id.orders_bg);

    // Precondition: the fragment must come from newInstance with a non-null category, or the
    // equals calls below fail.
    String category = getArguments().getString(CATEGORY_ARG);

    // Only "FOOD" swaps both images; every other category keeps the images from the layout.
    if (category.equals("FOOD")) {
      mBooksImage.setImageResource(R.drawable.booking_background);
      mOrdersImage.setImageResource(R.drawable.orders_background);
    }

    Button booksLabel = view.findViewById(R.id.books_button);
    // Only "BEAUTY" gets its own label; every other value, "FOOD" included, uses the generic text.
    if (category.equals("BEAUTY")) {
      booksLabel.setText(R.string.my_activity_books_beauty);
    } else {
      booksLabel.setText(R.string.my_activity_books_others);
    }
  }

  /**
   * The button and its background image both open bookings; the binding class attaches a listener
   * to each id.
   */
  @OnClick({R.id.books_button, R.id.books_bg})
  void showBooksScreen() {
    startActivity(MyBookingsActivity.newIntent(getActivity()));
  }

  @OnClick({R.id.orders_button, R.id.orders_bg})
  void showOrdersScreen() {
    startActivity(MyOrdersActivity.newIntent(getActivity()));
  }

  @OnClick({R.id.payments_button, R.id.payments_bg})
  void showPaymentsScreen() {
    startActivity(MyPaymentsActivity.newIntent(getActivity()));
  }

  @Override
  int getFragmentLayout() {
    // This layout must contain every id found or bound above.
    return R.layout.fragment_my_activity;
  }

}
