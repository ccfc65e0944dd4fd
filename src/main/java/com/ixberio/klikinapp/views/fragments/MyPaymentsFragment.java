/*
 * Shows the user's payments as a list and acts as MyPaymentsView for MyPaymentsPresenter, which
 * switches the progress, list and empty-message visibility. initInjector fills mPresenter before
 * initPresenter attaches this view and calls onCreate; no search is started from this class. Rows
 * have no selection callback, so the list is display only.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.presenters.MyPaymentsPresenter;
import com.ixberio.klikinapp.mvp.views.MyPaymentsView;
import com.ixberio.klikinapp.views.adapters.PaymentsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyPaymentsFragment extends BaseFragment implements MyPaymentsView {
  @Inject
  MyPaymentsPresenter mPresenter;

  @BindView(R.id.generic_recycler_view)
  RecyclerView mPaymentsRecyclerView;

  /**
   * The message is bound as a plain View, so showNoItemsMessage only changes its visibility and
   * never sets its text.
   */
  @BindView(R.id.generic_no_item_text_view)
  View mNoItemsView;

  @BindView(R.id.list_progress_bar)
  View mProgressView;

  private PaymentsListAdapter mAdapter;

  public static MyPaymentsFragment newInstance() {
    Bundle args = new Bundle();
    MyPaymentsFragment fragment = new MyPaymentsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Injects mPresenter from a fragment component built on the application's component and an
   * activity module. It needs an attached activity, because getActivity() is dereferenced.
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
  MyPaymentsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The first call creates the adapter and attaches it with a linear layout manager, which is set
   * only once. Later calls replace the payments and refresh every row.
   */
  @Override
  public void updateList(List<PaymentDTO> payments) {
    if (mAdapter == null) {
      mAdapter = new PaymentsListAdapter(getActivity(), payments);
      mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mPaymentsRecyclerView.setAdapter(mAdapter);
    } else {
      mAdapter.setPayments(payments);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showList() {
    mPaymentsRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideList() {
    mPaymentsRecyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showNoItemsMessage() {
    mNoItemsView.setVisibility(View.VISIBLE);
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
}
