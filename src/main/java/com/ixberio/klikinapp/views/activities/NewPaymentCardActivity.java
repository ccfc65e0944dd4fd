/*
 * Shows an external payment-card page in a WebView and closes with a result when the page
 * redirects to one of the gateway's two result pages. initUi binds the view and installs the
 * client, and initPresenter then loads the URL passed as an extra. No presenter is used.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.Presenter;

public class NewPaymentCardActivity extends BaseActivity {

    private static final String EXTRA_WEB_VIEW_URL = "extras.webViewUrl";

    @BindView(R.id.webview) protected WebView webView;

    private String webViewUrl;

    public static Intent newIntent(Context context, String webViewUrl) {
        Intent newIntent = new Intent(context, NewPaymentCardActivity.class);
        newIntent.putExtra(EXTRA_WEB_VIEW_URL, webViewUrl);
        return newIntent;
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
    void initUi() {
        setContentView(R.layout.activity_new_payment_card);
        ButterKnife.bind(this);
        setTitle(R.string.new_payment_card_screen_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // JavaScript is turned on before any page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // The client must be in place before loadUrl in initPresenter, or the redirect to the
        // result pages would go unseen.
        webView.setWebViewClient(new NewPaymentCardActivity.WebClient());
    }

    @Override
    Presenter getPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

    @Override
    void initPresenter() {
        // Runs after initUi, so webView is already bound and has its client when the URL loads.
        webViewUrl = getIntent().getStringExtra(EXTRA_WEB_VIEW_URL);
        webView.loadUrl(webViewUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Triggers the same event that is used by onBackPressed()
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class WebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String urlNewString, Bitmap bitmap) {
            // Progress is shown on each page start and hidden in onPageFinished.
            showProgress();

            // Payment gateway redirected to its ok page
            String newUrl = urlNewString;
            // Checked at page start, so the result is set as soon as the redirect begins. The
            // prefix match also catches result URLs that carry a query string. An ok page ends
            // with RESULT_OK, a ko page with RESULT_CANCELED, and any other URL keeps the screen
            // open.
            if (newUrl.startsWith("https://www.paytpv.com/ok.html")) {
                setResult(RESULT_OK);
                finish();
            }

            // Payment gateway redirected to its ko page
            if (newUrl.startsWith("https://www.paytpv.com/ko.html")) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideProgress();
        }
    }
}
