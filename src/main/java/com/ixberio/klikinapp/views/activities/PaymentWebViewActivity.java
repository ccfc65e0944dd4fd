/*
 * Runs the web step of a payment: the payment comes in as intent JSON and is handed to
 * PaymentWebViewPresenter together with the bound WebView. Through PaymentWebViewView the
 * presenter can hide that WebView, open a URL in a Chrome Custom Tab, or ask for the success
 * screen. The success screen is built from the order and order config extras and started with
 * request code 2; a RESULT_OK from it is passed up to this screen's caller before it finishes.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.presenters.PaymentWebViewPresenter;
import com.ixberio.klikinapp.mvp.views.PaymentWebViewView;

import javax.inject.Inject;

public class PaymentWebViewActivity extends BaseActivity implements PaymentWebViewView {

    /**
     * The three keys are the extras written by newIntent and read back in initPresenter and
     * showPaymentConfirmation.
     */
    private static final String EXTRA_PAYMENT = "extras.payment";
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_ORDER_CONFIG = "extras.order_config";

    @Inject
    PaymentWebViewPresenter mPresenter;
    @BindView(R.id.webview)
    WebView mWebView;

    /**
     * Decoded payment kept by the activity after being handed to the presenter.
     */
    private PaymentDTO mPayment;

    /**
     * Connection to the Custom Tabs service; its callbacks fill in mCustomTabsClient and
     * mCustomTabsSession.
     */
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    CustomTabsClient mCustomTabsClient;
    CustomTabsSession mCustomTabsSession;
    CustomTabsIntent mCustomTabsIntent;

    //<editor-fold desc="Intents">

    public static Intent newIntent(Context context, PaymentDTO payment) {
        Intent intent = new Intent(context, PaymentWebViewActivity.class);
        intent.putExtra(EXTRA_PAYMENT, new Gson().toJson(payment));

        return intent;
    }

    /**
     * Only this overload writes the order and order config extras that showPaymentConfirmation
     * reads.
     */
    public static Intent newIntent(Context context, PaymentDTO payment, OrderDTO order, OrderConfigDTO orderConfig) {
        Intent intent = new Intent(context, PaymentWebViewActivity.class);
        intent.putExtra(EXTRA_PAYMENT, new Gson().toJson(payment));
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
        intent.putExtra(EXTRA_ORDER_CONFIG, new Gson().toJson(orderConfig));

        return intent;
    }

    //</editor-fold>

    //<editor-fold desc="BaseActivity">

    @Override
    void initUi() {
        setContentView(R.layout.activity_web_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();

        Intent intent = getIntent();
        String paymentJson = intent.getStringExtra(EXTRA_PAYMENT);
        mPayment = new Gson().fromJson(paymentJson, PaymentDTO.class);

        // Passes the WebView too, so the presenter drives the page itself; ButterKnife.bind in
        // initUi must have run first or mWebView is still null.
        mPresenter.attachPayment(mPayment, mWebView);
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
    PaymentWebViewPresenter getPresenter() {
        return mPresenter;
    }

    //</editor-fold>

    //<editor-fold desc="Listeners">

    @Override
    public void onBackPressed() {
        // Back always closes this screen straight away.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        // Only the Up button closes the screen, but the method returns true for every item, so
        // each menu selection counts as handled here.
        switch (itemId) {
            case android.R.id.home:
                finish();
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same request code 2 as showPaymentConfirmation, so a successful confirmation closes this
        // screen too and reports RESULT_OK upward.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    //</editor-fold>

    //<editor-fold desc="PaymentWebViewView">

    @Override
    public Activity getActivity() {
        // Gives the presenter the Activity it needs for calls that take a Context or an Activity.
        return this;
    }

    @Override
    public void hideWebView() {
        // INVISIBLE, not GONE, so the WebView keeps its place in the layout.
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPaymentConfirmation(String orderCode) {
        // Rebuilds the order and its config from the intent extras instead of storing them in
        // fields.
        final OrderDTO order = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
        final OrderConfigDTO config = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER_CONFIG), OrderConfigDTO.class);
        Intent intent = PaymentSuccessActivity.newIntent(this, orderCode, order, config);
        startActivityForResult(intent, 2);
    }

    @Override
    public void loadCustomTab(String url) {
        // With no URL there is nothing to open: the error dialog is shown, and each of its three
        // handlers calls cancelOrder().
        if (url == null || url.isEmpty()) {
            showErrorDialog(R.string.payment_error_default_message,
                    (dialog, id) -> mPresenter.cancelOrder(),
                    dialog -> mPresenter.cancelOrder(),
                    dialog -> mPresenter.cancelOrder());
        } else {
            mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
                @Override
                public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                    // On connection the client is kept, warmed up and asked for a new session with
                    // no callback.
                    mCustomTabsClient = client;
                    mCustomTabsClient.warmup(0L);
                    mCustomTabsSession = mCustomTabsClient.newSession(null);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Only the client is cleared on disconnect; mCustomTabsSession keeps its last
                    // value.
                    mCustomTabsClient = null;
                }
            };

            // The connection is bound to the com.android.chrome package by name.
            CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", mCustomTabsServiceConnection);

            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(mCustomTabsSession);
            // The tab shows no page title in its toolbar.
            intentBuilder.setShowTitle(false);

            mCustomTabsIntent = intentBuilder.build();
            // Opens the URL in a Custom Tab with this activity as the launching context.
            mCustomTabsIntent.launchUrl(PaymentWebViewActivity.this, Uri.parse(url));
        }
    }

    //</editor-fold>

}
