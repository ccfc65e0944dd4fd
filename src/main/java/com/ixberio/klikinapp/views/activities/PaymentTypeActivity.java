/*
 * Lets the user choose how to enter a payment, either typing an amount in a bill dialog or
 * scanning a QR code, and hands each choice to PaymentTypePresenter. The payment arrives as JSON
 * in the launching intent and is given to the presenter after the view is attached. The presenter
 * answers by opening PaymentOptionsActivity or PaymentScannerActivity with request code 2, and a
 * RESULT_OK from either one is passed up to this screen's caller before it finishes.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.presenters.PaymentTypePresenter;
import com.ixberio.klikinapp.mvp.views.PaymentTypeView;
import com.ixberio.klikinapp.views.fragments.dialogs.BillDialog;

import javax.inject.Inject;

public class PaymentTypeActivity extends BaseActivity implements PaymentTypeView, BillDialog.BillInputListener {

    /**
     * Intent extra key under which newIntent stores the payment as a JSON string and initPresenter
     * reads it back.
     */
    private static final String EXTRA_PAYMENT = "extras.payment";
    /**
     * Fragment tag for the bill dialog shown by showPriceDialog.
     */
    private static final String DIALOG_BILL = "dialog.bill";

    @Inject
    PaymentTypePresenter mPresenter;

    //<editor-fold desc="Intents">

    public static Intent newIntent(Context context, PaymentDTO payment) {
        Intent intent = new Intent(context, PaymentTypeActivity.class);
        // The payment is sent as a Gson JSON string rather than a Parcelable, so PaymentDTO has to
        // round-trip through Gson without loss.
        intent.putExtra(EXTRA_PAYMENT, new Gson().toJson(payment));

        return intent;
    }

    //</editor-fold>

    //<editor-fold desc="BaseActivity">

    @Override
    void initUi() {
        setContentView(R.layout.activity_payment_type);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        // Relies on mPresenter already being injected, so initInjector has to have run before this
        // method.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        Intent intent = getIntent();
        String paymentJson = intent.getStringExtra(EXTRA_PAYMENT);
        // Turns the JSON written by newIntent back into a PaymentDTO before handing it to the
        // presenter.
        PaymentDTO payment = new Gson().fromJson(paymentJson, PaymentDTO.class);

        mPresenter.setPayment(payment);
    }

    @Override
    void initInjector() {
        final IxberioApplication application = (IxberioApplication) getApplication();

        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    PaymentTypePresenter getPresenter() {
        return mPresenter;
    }

    //</editor-fold>

    //<editor-fold desc="PaymentTypeView">

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setToolbar(String title, String qrCode) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setSubtitle(qrCode);
    }

    @Override
    public void showPaymentOptionsScreen(PaymentDTO payment) {
        Intent intent = PaymentOptionsActivity.newIntent(this, payment, false);
        // Uses the same request code 2 as showPaymentOptionsScreen, so onActivityResult treats a
        // result from either screen the same way.
        startActivityForResult(intent, 2);
    }

    @Override
    public void showQrScreen(PaymentDTO payment) {
        Intent intent = PaymentScannerActivity.newIntent(this, payment);
        startActivityForResult(intent, 2);
    }

    //</editor-fold>

    //<editor-fold desc="BillInputListener">

    @Override
    public void onBillInput(float amount, String description) {
        // Called by the bill dialog through BillInputListener; the typed amount and description go
        // to the presenter unchanged.
        mPresenter.updateBill(amount, description);
    }

    //</editor-fold>

    //<editor-fold desc="Listeners">

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful child flow closes this screen as well and reports RESULT_OK to its caller;
        // any other result code leaves the user here to try again.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    @OnClick(R.id.payment_manual_button)
    public void showPriceDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // The dialog is shown under DIALOG_BILL and sends its input back through onBillInput.
        DialogFragment dialog = BillDialog.newInstance(0);
        dialog.show(fm, DIALOG_BILL);
    }

    @OnClick(R.id.payment_qr_button)
    void showQr() {
        mPresenter.showQrReader();
    }

    //</editor-fold>

}
