/*
 * Scans QR codes with the camera through ZXingScannerView, hands the decoded text to
 * PaymentScannerPresenter, and opens PaymentOptionsActivity for the payment the presenter
 * supplies. The camera runs between resumeScanner and pauseScanner, which follow onResume and
 * onPause. It is also paused after every scan, so only one code is handled until an error dialog
 * is dismissed or the options screen returns. If camera permission is refused, the activity
 * closes. When the options screen returns RESULT_OK, that result is passed on and this screen
 * finishes; any other return starts scanning again.
 */
package com.ixberio.klikinapp.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.presenters.PaymentScannerPresenter;
import com.ixberio.klikinapp.mvp.views.PaymentScannerView;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class PaymentScannerActivity extends BaseActivity implements PaymentScannerView, ZXingScannerView.ResultHandler {
    private static final String TAG = "PaymentScannerActivity";
    private static final String PAYMENT_EXTRA = "extras.payment";
    /**
     * Created in initUi; resumeScanner and pauseScanner dereference it without a check.
     */
    private ZXingScannerView mScannerView;
    private PaymentDTO mPayment;
    @Inject PaymentScannerPresenter mPresenter;

    public static Intent newIntent(Context context, PaymentDTO payment) {
        Intent intent = new Intent(context, PaymentScannerActivity.class);
        intent.putExtra(PAYMENT_EXTRA, new Gson().toJson(payment));
        return intent;
    }

    @Override
    void initUi() {
        mScannerView = new ZXingScannerView(this);
        requestPermission(Manifest.permission.CAMERA, 0);
        mScannerView.resumeCameraPreview(this);
        mScannerView.setAutoFocus(true);
        // The listener runs on every global layout pass, because measured sizes are only known
        // after layout.
        mScannerView.getViewTreeObserver().addOnGlobalLayoutListener(() ->
                mScannerView.setAspectTolerance((float) mScannerView.getMeasuredHeight() / mScannerView.getMeasuredWidth()));
        setContentView(mScannerView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void requestPermission(String permission, int requestCode) {
        try {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                resumeScanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Only the camera permission is requested, so a single result is expected
            if (grantResults.length == 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera restarts each time the activity comes back to the foreground, matching the
        // stop in onPause.
        resumeScanner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseScanner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // Same Gson round trip as the options screen: a missing extra gives the presenter a null
        // payment.
        mPresenter.setPayment(new Gson().fromJson(getIntent().getStringExtra(PAYMENT_EXTRA), PaymentDTO.class));
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();

        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    PaymentScannerPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void handleResult(Result result) {
        if (result != null) {
            // The camera is stopped before the text is handed on, so no further decodes arrive
            // while the presenter works. In ZXing, a Result's toString is its decoded text.
            pauseScanner();
            mPresenter.handleResult(result.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 comes from showPaymentScreen. Any other outcome, such as backing out of
        // the options screen, clears the progress indicator and resumes scanning.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            hideProgress();
            resumeScanner();
        }
    }

    @Override
    public void resumeScanner() {
        mScannerView.stopCamera();
        mScannerView.startCamera();
        // The handler is set after the camera starts, so the next decoded frame reaches
        // handleResult.
        mScannerView.setResultHandler(this);
    }

    @Override
    public void pauseScanner() {
        mScannerView.stopCamera();
    }

    @Override
    public void showPaymentScreen(PaymentDTO payment) {
        // Marks the payment as coming from a QR scan.
        startActivityForResult(PaymentOptionsActivity.newIntent(this, payment, true), 2);
    }

    @Override
    public void showErrorDialog() {
        showErrorDialog("");
    }

    @Override
    public void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setIcon(R.drawable.ic_booking_cancelled)
                .setTitle(R.string.error_title)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> resumeScanner())
                .create().show();
    }
}
