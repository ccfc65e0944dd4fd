/*
 * Shows the payment options for one PaymentDTO (kliks points picked on a seek bar, a tip, and
 * splitting the bill between people and parts) and leaves every calculation to
 * PaymentOptionsPresenter, which calls back into the view methods below to fill labels and show or
 * hide sections. The payment arrives in the launching Intent as a Gson JSON string, together with
 * a flag saying whether it came from a QR scan. initPresenter decodes the payment and hands the
 * presenter the seek bar, the tip field and both pickers so it can follow them directly. Pressing
 * pay starts the presenter's flow, which may open card selection (request 10) or the web view or
 * success screen (request 2). A RESULT_OK from request 2 is passed back to the caller before this
 * activity finishes.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.presenters.PaymentOptionsPresenter;
import com.ixberio.klikinapp.mvp.views.PaymentOptionsView;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import javax.inject.Inject;

public class PaymentOptionsActivity extends BaseActivity implements PaymentOptionsView {

    private static final String EXTRA_QR = "extras.qr";
    private static final String EXTRA_PAYMENT = "extras.payment";
    @Inject PaymentOptionsPresenter mPresenter;
    @BindView(R.id.payment_options_kliks_title_text_view) TextView mKliksTitleTextView;
    @BindView(R.id.kliks_layout) View mKliksLayout;
    @BindView(R.id.payment_options_kliks_text_view) TextView mKliksTextView;
    @BindView(R.id.payment_options_kliks_value_text_view) TextView mKliksValueTextView;
    @BindView(R.id.payment_options_seekbar) SeekBar mSeekBar;
    @BindView(R.id.tip_edit_text) EditText mTipEditText;
    @BindView(R.id.tip_currency_label_text_view) TextView mTipCurrencyLabelTextView;

    @BindView(R.id.payment_options_people_picker) NumberPicker mPeoplePicker;
    @BindView(R.id.payment_options_part_picker) NumberPicker mPartsPicker;

    @BindView(R.id.payment_options_subtotal_text_view) TextView mSubtotalTextView;
    @BindView(R.id.payment_options_total_text_view) TextView mTotalTextView;
    @BindView(R.id.divide_layout) View mDivideLayout;
    @BindView(R.id.divide_pay_layout) View mDividePayLayout;
    @BindView(R.id.tip_layout) View mTipLayout;
    @BindView(R.id.payment_options_finish_button) Button mPayButton;

    /**
     * The payment travels as JSON rather than as a Parcelable, and initPresenter parses it back
     * into the same class, so every PaymentDTO field that matters must survive a Gson round trip.
     */
    public static Intent newIntent(Context context, PaymentDTO payment, boolean fromQr) {
        Intent intent = new Intent(context, PaymentOptionsActivity.class);
        intent.putExtra(EXTRA_PAYMENT, new Gson().toJson(payment));
        intent.putExtra(EXTRA_QR, fromQr);
        return intent;
    }

    @Override
    void initUi() {
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // required view by id and would throw on an empty window.
        setContentView(R.layout.activity_payment_options);
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        // The steps run in a fixed order: attach the view, run onCreate, set the payment, then
        // hand over the widgets. The widget fields passed below are still null unless the binding
        // in initUi has already run.
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // A missing QR flag reads as false. A missing payment extra gives a null string, and
        // Gson's fromJson returns null for that, so the presenter would receive a null payment.
        mPresenter.setPayment(new Gson().fromJson(getIntent().getStringExtra(EXTRA_PAYMENT), PaymentDTO.class), getIntent().getBooleanExtra(EXTRA_QR, false));
        mPresenter.getPoints(mSeekBar);
        mPresenter.setTipView(mTipEditText);
        mPresenter.setPeoplePicker(mPeoplePicker);
        mPresenter.setPartsPicker(mPartsPicker);
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();

        // Builds an activity-scoped component on top of the application's app component, then
        // fills mPresenter and the inherited credentials preference on this instance.
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    PaymentOptionsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setToolbar() {
        getSupportActionBar().setTitle(R.string.payment_method_payment);
    }

    @Override
    public void setTotalKliks(int totalPoints) {
        // Makes the kliks section visible again; hideKliksLayout is the only method here that
        // hides it.
        mKliksLayout.setVisibility(View.VISIBLE);
        mKliksTitleTextView.setVisibility(View.VISIBLE);
        mKliksTitleTextView.setText(String.format(getString(R.string.payment_options_kliks), totalPoints));
    }

    @Override
    public void hideKliksLayout() {
        mKliksTitleTextView.setVisibility(View.GONE);
        mKliksLayout.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedKliks(int selectedKliks) {
        mKliksTextView.setText(String.valueOf(selectedKliks));
    }

    @Override
    public void setKliksValue(float value, String currency) {
        // Currency.format turns the amount and currency code into text, which is then placed into
        // the cart_equals template.
        mKliksValueTextView.setText(String.format(getString(R.string.cart_equals), Currency.format(currency, value)));
    }

    @Override
    public void setSubtotal(float subtotal, String currency) {
        mSubtotalTextView.setText(String.format(getString(R.string.set_price), Currency.format(currency, subtotal)));
    }

    @Override
    public void setTotal(float total, String currency) {
        mTotalTextView.setText(String.format(getString(R.string.set_price), Currency.format(currency, total)));
    }

    @OnClick(R.id.payment_options_finish_button)
    public void onPayButtonClicked() {
        mPresenter.startPayment();
    }

    @Override
    public void showPaymentCardSelectionScreen() {
        // Request code 10 is the card-selection branch in onActivityResult.
        startActivityForResult(SelectPaymentCardActivity.newIntent(this), 10);
    }

    @Override
    public void showPaymentScreen() {
        // Despite its name, this opens no screen itself. It asks the presenter to create the
        // payment, and it also runs after a card has been chosen.
        mPresenter.createPayment();
    }

    @Override
    public void showWebView(PaymentDTO payment) {
        // The web view and the success screen both use request code 2, so onActivityResult handles
        // a RESULT_OK from either one the same way.
        startActivityForResult(PaymentWebViewActivity.newIntent(this, payment), 2);
    }

    @Override
    public void showPaymentConfirmation(String response) {
        startActivityForResult(PaymentSuccessActivity.newIntent(this, response), 2);
    }

    @Override
    public void showShareOptions() {
        mDivideLayout.setVisibility(View.VISIBLE);
        mDividePayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShareOptions() {
        mDivideLayout.setVisibility(View.GONE);
        mDividePayLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10:
                // Result codes 5 and 6 both count as a finished card selection; any other code,
                // including cancel, leaves the screen unchanged. If the "result.card" extra is
                // missing, the presenter is given a null card and payment creation still goes
                // ahead.
                if (resultCode == 5 || resultCode == 6) {
                    PaymentCardDTO result = data != null && data.hasExtra("result.card") ?
                            new Gson().fromJson(data.getStringExtra("result.card"), PaymentCardDTO.class) : null;
                    mPresenter.setPaymentCard(result);
                    showPaymentScreen();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // Passes success up to whichever screen started this one. For example,
                    // PaymentScannerActivity launches it with request code 2 and finishes itself
                    // on RESULT_OK, so the whole chain closes.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showTipLayout(String currency) {
        mTipLayout.setVisibility(View.VISIBLE);
        mTipCurrencyLabelTextView.setText(currency);
    }

    @Override
    public void setTipValue(float tipValue, String tipValueText) {

    }

    @Override
    public void enablePayButton(boolean enable){
        // The presenter decides when paying is allowed; this only mirrors that decision on the
        // button.
        mPayButton.setEnabled(enable);
    }
}
