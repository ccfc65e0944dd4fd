/*
 * Shows a customer's profile, lets the user edit or remove the account, and sets which emails they
 * receive. The profile arrives as a JSON string argument. initPresenter parses it into a
 * CustomerDTO and hands it to the presenter with the activity, then asks for the email preference.
 * Each profile field has a label view and a value view that are shown or hidden together.
 * displayCurrentPreference checks one of three radio buttons, and their change handler sends the
 * choice back to the presenter.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.mvp.presenters.MyAccountPresenter;
import com.ixberio.klikinapp.mvp.views.MyAccountView;
import com.ixberio.klikinapp.views.activities.EditAccountActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import javax.inject.Inject;

public class MyAccountFragment extends BaseFragment implements MyAccountView {

  /**
   * Bundle key that newInstance writes the profile JSON under and initPresenter reads it from.
   */
  public static final String PROFILE_ARG = "profile.args";
  @Inject
  MyAccountPresenter mPresenter;

  @BindView(R.id.account_name_label_text_view)
  TextView mNameLabelTextView;

  @BindView(R.id.account_name_text_view)
  TextView mNameTextView;

  @BindView(R.id.account_email_label_text_view)
  TextView mEmailLabelTextView;

  @BindView(R.id.account_email_text_view)
  TextView mEmailTextView;

  @BindView(R.id.account_birthdate_label_text_view)
  TextView mBirthDateLabelTextView;

  @BindView(R.id.account_birthdate_text_view)
  TextView mBirthDateTextView;

  @BindView(R.id.account_phone_label_text_view)
  TextView mPhoneLabelTextView;

  @BindView(R.id.account_phone_text_view)
  TextView mPhoneTextView;

  @BindView(R.id.account_gender_label_text_view)
  TextView mGenderLabelTextView;

  @BindView(R.id.account_gender_text_view)
  TextView mGenderTextView;

  @BindView(R.id.account_no_data_message)
  TextView mNoDataMessageTextView;

  @BindView(R.id.account_no_data_header)
  TextView mNoDataTextView;

  @BindView(R.id.account_complete_profile)
  TextView mCompleteProfileTextView;

  @BindView(R.id.account_help_us)
  TextView mHelpUsTextView;

  @BindView(R.id.radio_all)
  RadioButton mAllRadio;

  @BindView(R.id.radio_transactions)
  RadioButton mTransactionsRadio;

  @BindView(R.id.radio_none)
  RadioButton mNoneRadio;

  public static MyAccountFragment newInstance(String profileStr) {

    Bundle args = new Bundle();
    args.putString(PROFILE_ARG, profileStr);

    MyAccountFragment fragment = new MyAccountFragment();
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
    // A missing key gives null from getString, and fromJson then returns null, so setProfile would
    // receive null.
    String profileStr = getArguments().getString(PROFILE_ARG);
    CustomerDTO profile = new Gson().fromJson(profileStr, CustomerDTO.class);
    mPresenter.setProfile(profile, getActivity());
    mPresenter.getEmailPreferences();
  }

  @Override
  MyAccountPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void showName(String name) {
    mNameLabelTextView.setVisibility(View.VISIBLE);
    mNameTextView.setVisibility(View.VISIBLE);
    mNameTextView.setText(name);
  }

  @Override
  public void hideName() {
    mNameLabelTextView.setVisibility(View.GONE);
    mNameTextView.setVisibility(View.GONE);
  }

  @Override
  public void showEmail(String email) {
    mEmailLabelTextView.setVisibility(View.VISIBLE);
    mEmailTextView.setVisibility(View.VISIBLE);
    mEmailTextView.setText(email);
  }

  @Override
  public void showBirthDate(String birthDate) {
    mBirthDateLabelTextView.setVisibility(View.VISIBLE);
    mBirthDateTextView.setVisibility(View.VISIBLE);
    mBirthDateTextView.setText(birthDate);
  }

  @Override
  public void hideBirthDate() {
    mBirthDateLabelTextView.setVisibility(View.GONE);
    mBirthDateTextView.setVisibility(View.GONE);
  }

  @Override
  public void showPhone(String phone) {
    mPhoneLabelTextView.setVisibility(View.VISIBLE);
    mPhoneTextView.setVisibility(View.VISIBLE);
    mPhoneTextView.setText(phone);
  }

  @Override
  public void hidePhone() {
    mPhoneLabelTextView.setVisibility(View.GONE);
    mPhoneTextView.setVisibility(View.GONE);
  }

  @Override
  public void showGender(String gender) {
    mGenderLabelTextView.setVisibility(View.VISIBLE);
    mGenderTextView.setVisibility(View.VISIBLE);
    mGenderTextView.setText(gender);
  }

  @Override
  public void hideGender() {
    mGenderLabelTextView.setVisibility(View.GONE);
    mGenderTextView.setVisibility(View.GONE);
  }

  /**
   * The string goes into mNoDataMessageTextView only. The header, complete-profile and help-us
   * views only change visibility, and hideCompleteYourDataMessages hides the same four views.
   */
  @Override
  public void showCompleteYourDataMessages(String name) {
    mNoDataMessageTextView.setVisibility(View.VISIBLE);
    mNoDataTextView.setVisibility(View.VISIBLE);
    mNoDataMessageTextView.setText(name);
    mCompleteProfileTextView.setVisibility(View.VISIBLE);
    mHelpUsTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideCompleteYourDataMessages() {
    mNoDataMessageTextView.setVisibility(View.GONE);
    mNoDataTextView.setVisibility(View.GONE);
    mCompleteProfileTextView.setVisibility(View.GONE);
    mHelpUsTextView.setVisibility(View.GONE);
  }

  @OnClick(R.id.edit_account_button)
  void onCompleteClicked() {
    mPresenter.editProfile();
  }

  @OnClick(R.id.remove_account_button)
  void onRemoveClicked() {
    // removeAccount runs only on the positive button; cancelling or dismissing the dialog leaves
    // the account alone.
    MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
        .content(R.string.account_remove_alert)
        .positiveText(R.string.account_remove_confirm)
        .negativeText(R.string.account_remove_cancel)
        .onPositive((dialog1, which) -> mPresenter.removeAccount())
        .build();
    dialog.show();
  }

  @OnCheckedChanged({R.id.radio_all, R.id.radio_transactions, R.id.radio_none})
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // The handler also fires for a button being unchecked. The test skips those calls, so only the
    // newly checked button sends a preference. Any id other than radio_all and radio_transactions
    // maps to NO_EMAILS.
    if (checked) {
      switch (button.getId()) {
        case R.id.radio_all:
          mPresenter.setEmailPreferences("ALL_EMAILS");
          break;
        case R.id.radio_transactions:
          mPresenter.setEmailPreferences("ONLY_TRANSACTIONS");
          break;
        default:
          mPresenter.setEmailPreferences("NO_EMAILS");
          break;
      }
    }
  }

  @Override
  public void showEditProfileScreen(CustomerDTO profile) {
    Intent intent = EditAccountActivity.newIntent(getActivity(), profile);
    // Request code 8 is the value onActivityResult checks for when the editor returns.
    startActivityForResult(intent, 8);
  }

  @Override
  public void showLoginScreen() {
    // Opens the splash screen, then sets result code 3 on the host activity and finishes it, so
    // the activity that started it receives 3.
    Intent intent = SplashActivity.newIntent(getActivity());
    startActivity(intent);
    getActivity().setResult(3);
    getActivity().finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Only the editor's RESULT_OK closes the host activity; other results or request codes leave
    // the screen open.
    if (requestCode == 8) {
      if (resultCode == Activity.RESULT_OK) {
        getActivity().finish();
      }
    }
  }

  @Override
  public void displayCurrentPreference(String preference) {
    // Any other string, including ALL_EMAILS, checks mAllRadio, while a null preference throws
    // NullPointerException because a switch on a null String does. If setChecked changes a
    // button's state, it fires onCheckedChanged, which sends the same value back to the presenter.
    switch (preference) {
      case "ONLY_TRANSACTIONS":
        mTransactionsRadio.setChecked(true);
        break;
      case "NO_EMAILS":
        mNoneRadio.setChecked(true);
        break;
      default:
        mAllRadio.setChecked(true);
        break;
    }
  }

  public void onPreferencesChanged(View view) {

    boolean checked = ((RadioButton) view).isChecked();

    switch (view.getId()) {
      case R.id.radio_all:
        break;
      default:
        break;
    }
  }

  @Override
  int getFragmentLayout() {
    // This layout must contain every id bound above, plus edit_account_button and
    // remove_account_button for the click handlers.
    return R.layout.fragment_my_account;
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void showProgress() {
  }
}
