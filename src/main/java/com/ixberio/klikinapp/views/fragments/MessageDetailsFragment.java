/*
 * Shows one message's title, date and body. The message travels as a JSON string in the fragment
 * arguments: newInstance stores it under ARG_MESSAGE, and initPresenter, which runs once injection
 * has filled mPresenter, attaches this view, starts the presenter, parses the string with Gson
 * into a MessageDTO and hands it over. setTitle, setDate and setMessage only write text into the
 * three bound text views.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.mvp.presenters.MessageDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.MessageDetailsView;

import javax.inject.Inject;

public class MessageDetailsFragment extends BaseFragment implements MessageDetailsView {

  /**
   * Bundle key shared by newInstance, which writes the message JSON, and initPresenter, which
   * reads it back.
   */
  private static final String ARG_MESSAGE = "arg.message";

  @Inject
  MessageDetailsPresenter mPresenter;

  @BindView(R.id.message_header_text_view)
  TextView mTitleTextView;

  @BindView(R.id.message_date_text_view)
  TextView mDateTextView;

  @BindView(R.id.message_text_view)
  TextView mTextView;

  public static MessageDetailsFragment newInstance(String message) {
    Bundle args = new Bundle();
    args.putString(ARG_MESSAGE, message);

    MessageDetailsFragment fragment = new MessageDetailsFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  void initInjector() {
    // The cast expects the host activity's application to be the app's own Application subclass,
    // which supplies the app component used below.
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
    // A missing argument makes getString return null, and Gson's fromJson returns null for null
    // input, so the presenter would then receive a null message.
    MessageDTO messageDTO =
        new Gson().fromJson(getArguments().getString(ARG_MESSAGE), MessageDTO.class);
    mPresenter.setMessage(messageDTO);
  }

  @Override
  MessageDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void setTitle(String title) {
    mTitleTextView.setText(title);
  }

  @Override
  public void setDate(String date) {
    mDateTextView.setText(date);
  }

  @Override
  public void setMessage(String message) {
    mTextView.setText(message);
  }

  @Override
  int getFragmentLayout() {
    return R.layout.fragment_message_details;
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void showProgress() {
  }
}
