/*
 * Shows the signed-in customer's code both as text and as a QR image, and logs a custom analytics
 * event when the screen is shown. The code and the customer id both come from the session
 * singleton during onViewCreated. There is no presenter or injection.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.QrUtils;

public class MyCodeFragment extends BaseFragment {

  @BindView(R.id.qr_text) TextView mCodeTextView;
  @BindView(R.id.qr_image) ImageView mCodeImageView;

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

  public static MyCodeFragment newInstance() {
    Bundle arguments = new Bundle();
    MyCodeFragment fragment = new MyCodeFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Precondition: the session must already hold a customer when the view is created.
    String code = IxberioSession.getInstance().getCustomer().getCode();

    // Logged before the views are filled; its failures are caught inside, so they never keep the
    // code from showing.
    createAnswerEvent();

    mCodeTextView.setText(code);
    // The bitmap is encoded from the same string as the text, so the image and the text always
    // match.
    mCodeImageView.setImageBitmap(QrUtils.encodeText(code));
  }

  private void createAnswerEvent() {
    // Any exception from the session lookup or the analytics call is printed and swallowed.
    try {
      Answers.getInstance().logCustom(new CustomEvent("myQrEvent")
              .putCustomAttribute("loginUser", IxberioSession.getInstance().getCustomer().getId()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  int getFragmentLayout() {
    return R.layout.activity_my_code;
  }
}
