/*
 * Shows the user's coupons as a vertical list and acts as the view for MyCouponsPresenter, which
 * uses the show and hide calls to decide whether the list or the empty-coupons message is visible.
 * The base class drives setup: initInjector fills mPresenter, then initPresenter attaches this
 * view and starts the presenter. Taps on coupon rows go straight to the presenter, which answers
 * with showCouponDetails. An OK result from the details screen closes the hosting activity with OK
 * as well.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.mvp.presenters.MyCouponsPresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.MyCouponsView;
import com.ixberio.klikinapp.views.activities.CouponDetailsActivity;
import com.ixberio.klikinapp.views.adapters.MyCouponsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyCouponsFragment extends BaseFragment implements MyCouponsView {
  @Inject
  MyCouponsPresenter mPresenter;

  @BindView(R.id.generic_recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.generic_no_item_text_view)
  TextView mNoItemsView;

  private MyCouponsListAdapter mAdapter;

  /**
   * The arguments bundle is empty, because this screen needs no parameters.
   */
  public static MyCouponsFragment newInstance() {
    Bundle args = new Bundle();
    MyCouponsFragment fragment = new MyCouponsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds a fragment component from the application-wide component and an activity module, then
   * injects mPresenter. initPresenter dereferences mPresenter, so this must run before it.
   */
  @Override
  void initInjector() {
    IxberioApplication app = (IxberioApplication) getActivity().getApplication();
    DaggerFragmentsComponent.builder()
        .activityModule(new ActivityModule(getActivity()))
        .appComponent(app.getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  void initPresenter() {
    mPresenter.attachView(this);
    mPresenter.onCreate();
  }

  @Override
  int getFragmentLayout() {
    return R.layout.fragment_generic_list;
  }

  @Override
  Presenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void showList() {
    mRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideList() {
    mRecyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showNoItemsMessage() {
    mNoItemsView.setText(R.string.my_coupons_empty);
    mNoItemsView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideNoItemsMessage() {
    mNoItemsView.setVisibility(View.GONE);
  }

  /**
   * The first call builds the adapter, registers the presenter as its selection listener and
   * attaches it with a linear layout manager. Later calls only swap the data and refresh every
   * row, so the listener and layout manager are set once.
   */
  @Override
  public void updateList(List<CouponDTO> coupons) {
    if (mAdapter == null) {
      mAdapter = new MyCouponsListAdapter(getActivity(), coupons);
      mAdapter.setCouponSelectedListener(mPresenter);
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mRecyclerView.setAdapter(mAdapter);
    } else {
      mAdapter.setMessages(coupons);
      mAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Request code 3 is the one showCouponDetails uses. Only a RESULT_OK reply from there is passed
   * up to the hosting activity, which is then finished; any other result is ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
      getActivity().setResult(Activity.RESULT_OK);
      getActivity().finish();
    }
  }

  @Override
  public void showCouponDetails(CouponDTO couponDTO) {
    startActivityForResult(CouponDetailsActivity.newIntent(getActivity(), couponDTO), 3);
  }
}
