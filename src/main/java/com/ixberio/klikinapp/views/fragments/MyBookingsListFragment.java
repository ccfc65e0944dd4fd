/*
 * Lists the customer's bookings, either the pending ones or the rest depending on a flag given at
 * creation, and lets the user cancel a booking after confirming. The presenter is injected through
 * Dagger, attached to this fragment as its view and asked to search with that flag. From then on
 * it drives the screen through the MyBookingsListView callbacks: list updates, the empty message,
 * progress and dialogs. The adapter reports cancel requests back here, a confirmed request goes to
 * the presenter, and the presenter may answer with showCancelInfoDialog.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.mvp.presenters.MyBookingsListPresenter;
import com.ixberio.klikinapp.mvp.views.MyBookingsListView;
import com.ixberio.klikinapp.views.adapters.BookingsListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * List bookings fragment view
 */
public class MyBookingsListFragment extends BaseFragment implements
        MyBookingsListView, BookingsListAdapter.CancelBookingListener {

  /**
   * Filled in by the binding class from the generic list layout.
   */
  @BindView(R.id.generic_recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.generic_no_item_text_view) TextView mNoItemsView;
  @BindView(R.id.list_progress_bar) View mProgressView;

  /**
   * Created on the first updateList call and null until then.
   */
  private BookingsListAdapter mAdapter;

  @Inject MyBookingsListPresenter mPresenter;

  /**
   * Bundle key for the pending flag; it is read both for the search and for the adapter's mode.
   */
  private static final String ARG_TYPE = "booking.type";

  public static MyBookingsListFragment newInstance(boolean pendingType) {
    Bundle arguments = new Bundle();
    arguments.putBoolean(ARG_TYPE, pendingType);
    MyBookingsListFragment fragment = new MyBookingsListFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  void initInjector() {
    // Needs an attached activity, since the application component is reached through it.
    IxberioApplication application = (IxberioApplication) getActivity().getApplication();
    // Builds the component and injects this fragment, which sets mPresenter through the generated
    // members injector.
    DaggerFragmentsComponent.builder()
            .activityModule(new ActivityModule(getActivity()))
            .appComponent(application.getAppComponent())
            .build().inject(this);

  }

  @Override
  void initPresenter() {
    // The view is attached before onCreate and the search, so the presenter's callbacks have a
    // view to reach.
    mPresenter.attachView(this);
    mPresenter.onCreate();

    boolean pendingType = getArguments().getBoolean(ARG_TYPE);
    // The same flag later sets the adapter's pending mode, so the search and the list actions
    // agree.
    mPresenter.searchOrders(pendingType);
  }

  @Override
  MyBookingsListPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void updateList(List<BookingDTO> items) {
    // The first call builds the adapter, registers this fragment for cancel requests and attaches
    // it with a layout manager; later calls replace the data and refresh the whole list.
    if (mAdapter == null) {
      mAdapter = new BookingsListAdapter(getActivity(), items);
      mAdapter.setCancelBookingListener(this);
      mAdapter.setPending(getArguments().getBoolean(ARG_TYPE));
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mRecyclerView.setAdapter(mAdapter);
    } else {
      mAdapter.setBookings(items);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showList(boolean newItem) {
    mRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideList() {
    mRecyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showNoItemsMessage(boolean pending) {
    mNoItemsView.setVisibility(View.VISIBLE);
    // The text depends on the flag the presenter passes in, not on the fragment's argument.
    if (pending) {
      mNoItemsView.setText(R.string.my_bookings_no_pending_items);
    } else {
      mNoItemsView.setText(R.string.my_bookings_no_items);
    }
  }

  @Override
  public void onCancelBookingRequestListener(BookingDTO item) {
    showConfirmationDialog(item);
  }

  @Override
  public void showConfirmationDialog(BookingDTO item) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // Fills the cancel message with the commerce name and then the booking's date string; the "no"
    // button has no listener, so it only closes the dialog.
    builder.setMessage(String.format(
            getString(R.string.my_bookings_cancel_message), item.getCommerce().getName(),
            item.getDateString()))
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes, (di, i) -> mPresenter.cancelBooking(item));
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  @Override
  public void showCancelInfoDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(R.string.booking_cancelled).setPositiveButton(android.R.string.ok, null);
    builder.create().show();
  }

  @Override
  public void hideNoItemsMessage() {
    mNoItemsView.setVisibility(View.GONE);
  }

  @Override
  public void showProgress() {
    mProgressView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    mProgressView.setVisibility(View.GONE);
  }

  @Override
  int getFragmentLayout() {
    // Shared generic list layout; it must contain the three ids bound above.
    return R.layout.fragment_generic_list;
  }

}
