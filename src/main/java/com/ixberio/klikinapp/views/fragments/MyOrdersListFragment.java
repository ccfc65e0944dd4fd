/*
 * Lists the user's orders, either pending ones or the rest, chosen by a boolean that newInstance
 * stores in the arguments under ARG_TYPE. After injection, initPresenter attaches this view and
 * asks MyOrdersListPresenter to search with that flag. The presenter then drives the progress,
 * list and empty-message visibility through the view methods. Tapping repeat on an order runs
 * adapter, then onRepeatOrderSelected, then presenter, then startRepeatOrderFlow, which opens the
 * cart screen. An OK result from that screen reruns the same search so the list is refreshed.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.MyOrdersListPresenter;
import com.ixberio.klikinapp.mvp.views.MyOrdersListView;
import com.ixberio.klikinapp.views.activities.CartDetailsActivity;
import com.ixberio.klikinapp.views.adapters.ListDividerDecoration;
import com.ixberio.klikinapp.views.adapters.OrdersListAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyOrdersListFragment extends BaseFragment implements MyOrdersListView, OrdersListAdapter.Callbacks {
  public static final int PENDING_ORDERS = 0;
  public static final int OLD_ORDERS = 1;
  private static final String ARG_TYPE = "orders.type";

  @Inject
  MyOrdersListPresenter mPresenter;

  @BindView(R.id.generic_recycler_view)
  RecyclerView mOrdersRecyclerView;

  @BindView(R.id.generic_no_item_text_view)
  TextView mNoItemsView;

  @BindView(R.id.list_progress_bar)
  View mProgressView;

  private OrdersListAdapter mAdapter;

  /**
   * true asks for pending orders and false for the others. initPresenter and onActivityResult read
   * the flag again, so it must stay in the arguments.
   */
  public static MyOrdersListFragment newInstance(boolean pendingOrders) {
    Bundle args = new Bundle();
    args.putBoolean(ARG_TYPE, pendingOrders);
    MyOrdersListFragment fragment = new MyOrdersListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  void initInjector() {
    IxberioApplication app = (IxberioApplication) getActivity().getApplication();
    DaggerFragmentsComponent.builder()
        .activityModule(new ActivityModule(getActivity()))
        .appComponent(app.getAppComponent())
        .build()
        .inject(this);
  }

  /**
   * Only request codes 13 and 14 with RESULT_OK trigger a refresh; 13 is the code
   * startRepeatOrderFlow uses. The search reuses the stored flag, so the list keeps its pending or
   * non-pending type.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if ((requestCode == 13 || requestCode == 14) && resultCode == Activity.RESULT_OK) {
      mPresenter.searchOrders(getArguments().getBoolean(ARG_TYPE));
    }
  }

  /**
   * The search starts right after the presenter is attached and created, so results can reach this
   * view.
   */
  @Override
  void initPresenter() {
    mPresenter.attachView(this);
    mPresenter.onCreate();
    boolean pendingOrders = getArguments().getBoolean(ARG_TYPE);
    mPresenter.searchOrders(pendingOrders);
  }

  @Override
  int getFragmentLayout() {
    return R.layout.fragment_generic_list;
  }

  @Override
  MyOrdersListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The adapter, layout manager and divider decoration are created on the first call only.
   * addItemDecoration appends, so running it again would stack dividers. The 16 dp inset is
   * converted to pixels for the screen: at density 2.0 it becomes 16 × 2.0 = 32 px, and the int
   * cast drops any fraction. Later calls replace the adapter's orders and redraw every row.
   */
  @Override
  public void updateList(List<OrderDTO> orders) {
    if (mAdapter == null) {
      mAdapter = new OrdersListAdapter(getActivity(), orders, this);
      mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mOrdersRecyclerView.setAdapter(mAdapter);
      mOrdersRecyclerView.addItemDecoration(new ListDividerDecoration(getResources().getDrawable(R.drawable.list_divider_my_orders), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0));
    } else {
      mAdapter.setOrders(orders);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showList() {
    mOrdersRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideList() {
    mOrdersRecyclerView.setVisibility(View.GONE);
  }

  /**
   * Makes the message visible, then picks the pending or general empty-list text from isPending.
   */
  @Override
  public void showNoItemsMessage(boolean isPending) {
    mNoItemsView.setVisibility(View.VISIBLE);
    if(isPending){
      mNoItemsView.setText(R.string.my_orders_no_pending_items);
    }else{
      mNoItemsView.setText(R.string.my_orders_no_items);
    }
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

  /**
   * This is the adapter's callback. It only forwards the order, and the presenter answers through
   * startRepeatOrderFlow.
   */
  @Override
  public void onRepeatOrderSelected(OrderDTO orderDTO) {
    mPresenter.startRepeatOrderFlow(orderDTO);
  }

  /**
   * Packs the order, its configuration and the promotion lists from the presenter into the cart
   * screen intent. The result comes back under request code 13, which onActivityResult handles.
   */
  @Override
  public void startRepeatOrderFlow(OrderDTO order, OrderConfigDTO orderConfigDTO, List<PromotionDTO> promotions, List<PromotionDTO> additionalPromotions, List<PromotionDTO> bonusPromotions, List<PromotionDTO> extraPromotions, List<PromotionDTO> optionalPromotions, PromotionDTO bonusPromotion) {
    Intent intent = CartDetailsActivity.createIntent(getContext(), order, orderConfigDTO, promotions, additionalPromotions, bonusPromotions, extraPromotions, optionalPromotions, bonusPromotion, true);
    startActivityForResult(intent, 13);
  }
}
