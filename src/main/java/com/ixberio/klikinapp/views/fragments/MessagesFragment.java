/*
 * Lists messages in a RecyclerView, with a text view shown in its place when there are none. After
 * injection, initPresenter attaches this view and starts the presenter. updateList fills the list,
 * and the show and hide methods switch the list and the empty-state text between VISIBLE and GONE.
 * newInstance attaches an empty argument bundle.
 */
package com.ixberio.klikinapp.views.fragments;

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
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.mvp.presenters.MessagesPresenter;
import com.ixberio.klikinapp.mvp.views.MessagesView;
import com.ixberio.klikinapp.views.adapters.MessagesListAdapter;

import java.util.List;

import javax.inject.Inject;

public class MessagesFragment extends BaseFragment implements MessagesView {

  @Inject
  MessagesPresenter mPresenter;
  /**
   * Null until the first updateList call creates it, then reused for every later list.
   */
  private MessagesListAdapter mAdapter;

  @BindView(R.id.generic_recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.generic_no_item_text_view)
  TextView mNoItemsView;

  public static MessagesFragment newInstance() {

    Bundle args = new Bundle();

    MessagesFragment fragment = new MessagesFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  void initInjector() {
    IxberioApplication app =
        (IxberioApplication) getActivity().getApplication();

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
  MessagesPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void updateList(List<MessageDTO> messages) {
    // The first call builds the adapter and attaches it with a vertical LinearLayoutManager, so
    // the layout manager is set only once. For example, a first list of 5 messages creates the
    // adapter, and a later list of 7 is swapped into that same adapter.
    if (mAdapter == null) {
      mAdapter = new MessagesListAdapter(getActivity(), messages);
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mRecyclerView.setAdapter(mAdapter);
    } else {
      mAdapter.setMessages(messages);
      // Makes the RecyclerView rebind all rows to the replaced list.
      mAdapter.notifyDataSetChanged();
    }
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
    // The text is set each time it is shown, so the shared empty view reads the messages-specific
    // string.
    mNoItemsView.setText(R.string.messages_empty);
    mNoItemsView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideNoItemsMessage() {
    mNoItemsView.setVisibility(View.GONE);
  }

  @Override
  int getFragmentLayout() {
    // This generic list layout provides generic_recycler_view and generic_no_item_text_view, which
    // the bindings look up.
    return R.layout.fragment_generic_list;
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void showProgress() {
  }
}
