/*
 * Scans QR codes with the camera and hands each decoded text to GenericScannerPresenter. The
 * presenter replies through the GenericScannerView methods, which open dialogs or start screens.
 * The fragment owns a ZXingScannerView created in onCreateView. The camera is stopped in onPause,
 * and the preview is resumed in onResume and whenever a dialog is cancelled or an error is
 * acknowledged, so scanning picks up again. Payment and order screens are started for a result,
 * and a successful return is passed up to the host activity before the presenter shows the
 * commerce. The single-mode flag comes from the fragment arguments and is given to the presenter
 * at start-up.
 */
package com.ixberio.klikinapp.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.Result;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.GenericScannerPresenter;
import com.ixberio.klikinapp.mvp.views.GenericScannerView;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.PaymentOptionsActivity;
import com.ixberio.klikinapp.views.activities.PromotionDetailsActivity;
import com.ixberio.klikinapp.views.activities.RewardDetailsActivity;
import com.ixberio.klikinapp.views.activities.SimpleCommerceDetailsActivity;
import com.ixberio.klikinapp.views.fragments.dialogs.NameInputDialog;

import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class GenericScannerFragment extends BaseFragment
    implements
        GenericScannerView,
        ZXingScannerView.ResultHandler,
        NameInputDialog.NameValueListener {

  /**
   * Argument key for the single-mode flag; when it is absent, every reader in this class falls
   * back to false.
   */
  private final static String SINGLE_MODE = "arg.single_mode";

  private static final String TAG = "GenericScannerActivity";

  /**
   * Request code for the camera permission; the result handler matches on the permission name
   * rather than on this code.
   */
  private static final int PERMISSION_CAMERA = 0;
  /**
   * Request codes for startActivityForResult; onActivityResult treats both alike on RESULT_OK.
   */
  private static final int REQUEST_CODE_ORDER_CREATION = 1;
  private static final int REQUEST_CODE_PAYMENT_OPTIONS = 2;
  /**
   * Code handed to NameInputDialog.newInstance when the name dialog is shown.
   */
  private static final int REQUEST_CODE_NAME_DIALOG = 1;

  /**
   * Filled by initInjector through the Dagger component; it is null until that runs.
   */
  @Inject GenericScannerPresenter mPresenter;

  private ZXingScannerView mScannerView;
  /**
   * Copied from the arguments in initPresenter and used by the registration promotion dialog.
   */
  private boolean mSingleMode;
  /**
   * Set when onPause stops the camera and cleared whenever the camera is started again.
   */
  private boolean mCameraStoppedOnPause;

  /**
   * Builds the fragment with empty arguments, so the single-mode flag reads as false.
   */
  public static GenericScannerFragment newInstance() {
    Bundle args = new Bundle();
    GenericScannerFragment fragment = new GenericScannerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Stores singleMode in the arguments, which the framework keeps across fragment re-creation;
   * initPresenter reads it back.
   */
  public static GenericScannerFragment newInstance(boolean singleMode) {
    Bundle args = new Bundle();
    args.putBoolean(SINGLE_MODE, singleMode);
    GenericScannerFragment fragment = new GenericScannerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The scanner view is the fragment's whole layout, and results arrive in handleResult because
    // this fragment is registered as the result handler.
    mScannerView = new ZXingScannerView(getActivity());
    mScannerView.setResultHandler(this);
    mScannerView.setAutoFocus(true);
    // Re-applies the aspect tolerance after every layout pass, using the view's measured height
    // and width.
    mScannerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      if (mScannerView.getMeasuredWidth() > 0) {
        mScannerView.setAspectTolerance(
            (float) mScannerView.getMeasuredHeight() / mScannerView.getMeasuredWidth());
      }
    });
    requestPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA);
    return mScannerView;
  }

  /**
   * Starts the camera directly when the permission is already held; otherwise it asks the system
   * and the answer comes back in onRequestPermissionsResult. Any exception is printed and
   * swallowed.
   */
  private void requestPermission(String permission, int requestCode) {
    try {
      if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[]{permission}, requestCode);
      } else {
        mScannerView.startCamera();
        mCameraStoppedOnPause = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Walks the parallel permissions and grantResults arrays and acts only on the camera entry; an
    // empty array, as when the request is interrupted, does nothing.
    for (int i = 0; i < permissions.length; i++) {
      String permission = permissions[i];
      int grantResult = grantResults[i];
      if (permission.equals(Manifest.permission.CAMERA)) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
          mScannerView.startCamera();
          mCameraStoppedOnPause = false;
        } else {
          // On denial, explains why the camera is needed; accepting asks again, and declining
          // leaves the camera off.
          new AlertDialog.Builder(getActivity())
              .setMessage(getString(R.string.scanner_dialog_permissions_description))
              .setPositiveButton(R.string.scanner_dialog_permissions_accept, (dialogInterface, i1) -> {
                requestPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA);
                dialogInterface.dismiss();
              })
              .setNegativeButton(R.string.scanner_dialog_permissions_decline, null)
              .create()
              .show();
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mCameraStoppedOnPause) {
      mCameraStoppedOnPause = false;
      mScannerView.startCamera();
    }
    resumeScanner();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops the camera entirely while the fragment is hidden, whereas resumeScanner only resumes
    // the preview.
    pauseScanner();
    mCameraStoppedOnPause = true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The Up button closes the host activity; every item is reported as handled because true is
    // always returned.
    if (item.getItemId() == android.R.id.home) {
      getActivity().finish();
    }
    return true;
  }

  @Override
  void initPresenter() {
    mPresenter.attachView(this);
    mPresenter.onCreate();
    // The mode is read after the presenter is attached and created, so setSingleMode reaches a
    // presenter that already has its view.
    mSingleMode = getArguments().getBoolean(SINGLE_MODE, false);
    mPresenter.setSingleMode(mSingleMode);
  }

  @Override
  void initInjector() {
    // Builds a component from the application's app component and an ActivityModule for the host
    // activity, then injects mPresenter.
    IxberioApplication application = (IxberioApplication) getActivity().getApplication();
    DaggerFragmentsComponent.builder()
        .activityModule(new ActivityModule(getActivity()))
        .appComponent(application.getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  GenericScannerPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void handleResult(Result rawResult) {
    // ZXing's Result.toString gives the decoded text, and that text is all the presenter receives;
    // each delivered result halts the preview until resumeScanner is called.
    if (rawResult != null) {
      mPresenter.handleResult(rawResult.toString());
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Example: PaymentOptionsActivity finishes with RESULT_OK under code 2, so the host activity
    // also gets RESULT_OK and the presenter shows the commerce; a cancel, or any other code,
    // restarts the camera and resumes scanning.
    if ((requestCode == REQUEST_CODE_ORDER_CREATION || requestCode == REQUEST_CODE_PAYMENT_OPTIONS) && resultCode == Activity.RESULT_OK) {
      getActivity().setResult(Activity.RESULT_OK);
      boolean singleMode = getArguments().getBoolean(SINGLE_MODE, false);
      mPresenter.showCommerce(singleMode);
    } else {
      // startCamera comes first because pauseScanner stopped the camera when the launched screen
      // covered this fragment.
      mScannerView.startCamera();
      mCameraStoppedOnPause = false;
      resumeScanner();
    }
  }

  @Override
  public void resumeScanner() {
    // Re-registers this fragment as the handler and resumes the preview; it does not restart a
    // camera that has been stopped.
    mScannerView.resumeCameraPreview(this);
  }

  @Override
  public void pauseScanner() {
    mScannerView.stopCamera();
  }

  @Override
  public void showPaymentScreen(PaymentDTO paymentDTO) {
    // Resumes the preview before leaving; onPause then stops the camera once the payment screen
    // covers this one.
    resumeScanner();
    startActivityForResult(PaymentOptionsActivity.newIntent(getActivity(), paymentDTO, true), REQUEST_CODE_PAYMENT_OPTIONS);
  }

  @Override
  public void showPointsConfirmationDialog(int points) {
    // The points count fills the message format. OK asks the presenter to show the commerce using
    // the mode from the arguments, while cancelling by back or an outside touch resumes scanning.
    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.qr_points_title)
        .setMessage(String.format(getString(R.string.qr_points_message), points))
        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> mPresenter.showCommerce(getArguments().getBoolean(SINGLE_MODE, false)))
        .setOnCancelListener(dialogInterface -> resumeScanner())
        .create()
        .show();
  }

  @Override
  public void showCommerceDetailsScreen(CommerceDTO commerce) {
    startActivity(CommerceDetailsActivity.newIntent(getActivity(), commerce));
  }

  @Override
  public void showSingleCommerceDetailsScreen(CommerceDTO commerce) {
    Intent intent = SimpleCommerceDetailsActivity.newIntent(getActivity(), commerce);
    startActivity(intent);
  }

  @Override
  public void showRewardDetailsScreen(CommerceDTO commerce, BalanceDTO balanceDTO, PromotionDTO promotion) {

    // Finishing the host activity removes the scanner from the back stack; commerce must have a
    // logo, because its URL is read without a check.
    Intent intent = RewardDetailsActivity.createIntent(getActivity(), promotion, balanceDTO, commerce.getLogo().getUrl());
    startActivity(intent);
    getActivity().finish();
  }

  @Override
  public void showPromotionDetailsScreen(CommerceDTO commerce, PromotionDTO promotion) {
    // Works like the reward screen but passes no balance, and it also finishes the scanner's
    // activity.
    Intent intent = PromotionDetailsActivity.createIntent(getActivity(), promotion, null, commerce.getLogo().getUrl());
    startActivity(intent);
    getActivity().finish();
  }

  @Override
  public void showOptionsDialog(String name, float amount, String code) {
    // Currency.format turns the code and amount into the displayed price. The buttons hand off to
    // the presenter to earn points or to pay; only a cancel resumes the scanner here.
    new AlertDialog.Builder(getActivity())
        .setTitle(name)
        .setMessage(String.format(getString(R.string.qr_bill_option), Currency.format(code, amount), name))
        .setNeutralButton(R.string.qr_bill_points, (dialog, which) -> mPresenter.earnPoints())
        .setPositiveButton(R.string.qr_bill_pay, (dialog, which) -> mPresenter.pay())
        .setOnCancelListener(dialogInterface -> resumeScanner())
        .create()
        .show();
  }

  @Override
  public void showRegistrationPromotionDialog(String name, float amount, String code, int points) {
    // The dialog cannot be cancelled, so OK is the only exit and always leads to showCommerce with
    // the stored mode.
    new AlertDialog.Builder(getActivity())
        .setTitle(name)
        .setCancelable(false)
        .setMessage(String.format(getString(R.string.qr_registration_promo), points, Currency.format(code, amount), name))
        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> mPresenter.showCommerce(mSingleMode))
        .create()
        .show();
  }

  @Override
  public void showNameDialog() {
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    NameInputDialog nameInputDialog = NameInputDialog.newInstance(REQUEST_CODE_NAME_DIALOG);
    // This fragment, which implements NameValueListener, becomes the dialog's target for its
    // reply; any dismissal, confirmed or not, resumes scanning.
    nameInputDialog.setTargetFragment(this, 0);
    nameInputDialog.setOnDismissListener(dialogInterface -> resumeScanner());
    nameInputDialog.show(fragmentManager, "");
  }

  @Override
  public void onInputName(String firstName, String lastName) {
    // Forwards the entered names to the presenter, which answers by calling startOrderFlow.
    mPresenter.startOrderFlow(firstName, lastName);
  }

  @Override
  public void startOrderFlow(OrderDTO orderDTO, OrderConfigDTO orderConfig, List<PromotionDTO> promoCodePromotions, List<PromotionDTO> nightlyPromotions, List<PromotionDTO> levelPromotions, List<PromotionDTO> optIn, List<PromotionDTO> promoCodeOptIn, PromotionDTO discount) {
    // Started for a result under REQUEST_CODE_ORDER_CREATION, so a completed order is handled in
    // onActivityResult.
    startActivityForResult(NewOrderActivity.createIntent(getActivity(), orderDTO, orderConfig, promoCodePromotions, nightlyPromotions, levelPromotions, optIn, promoCodeOptIn, discount), REQUEST_CODE_ORDER_CREATION);
  }

  @Override
  public void showAgeErrorDialog() {
    // The dialog cannot be cancelled, and OK is what resumes scanning.
    new AlertDialog.Builder(getActivity())
        .setMessage(R.string.age_restriction)
        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> resumeScanner())
        .setCancelable(false)
        .create()
        .show();
  }

  @Override
  public void showErrorDialog() {
    showErrorDialog("");
  }

  @Override
  public void showErrorDialog(String message) {
    // Because the dialog cannot be cancelled, the scanner resumes only when OK is pressed.
    new AlertDialog.Builder(getActivity())
        .setMessage(message)
        .setIcon(R.drawable.ic_booking_cancelled)
        .setTitle(R.string.error_title)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> resumeScanner())
        .create()
        .show();
  }

  @Override
  int getFragmentLayout() {
    return R.layout.activity_my_code;
  }
}
