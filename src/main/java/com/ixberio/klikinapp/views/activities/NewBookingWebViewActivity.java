/*
 * Runs a restaurant booking inside a WebView that shows an external reservation page. newIntent
 * packs the commerce as JSON, the customer's id, name, surname, email and points, and the
 * commerce's points-per-euro rate. initPresenter parses the commerce back, and initUi configures
 * the WebView, wipes its state and loads a URL built from those extras. The page reports the
 * outcome through a JavaScript bridge: a confirmation opens SimpleConfirmationActivity with
 * request code 0, and any other status shows an error dialog that finishes with RESULT_CANCELED.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.views.custom.BoldTextClickableSpan;

public class NewBookingWebViewActivity extends BaseActivity {

    /**
     * Fixed part of the booking URL (scheme, host, module path and a source parameter), which
     * initUi extends through buildUpon.
     */
    private static final Uri COVERMANAGER_BASE_URI = new Uri.Builder()
            .scheme("https")
            .authority("www.covermanager.com")
            .path("reservation/module_restaurant")
            .appendQueryParameter("source", "ixberio")
            .build();

    private static final String EXTRA_COMMERCE = "extra.commerce";
    private static final String EXTRA_EXTERNAL_COMMERCE_ID = "commerceId";
    private static final String EXTRA_CUSTOMER_ID = "customerId";
    private static final String EXTRA_CUSTOMER_NAME = "customerName";
    private static final String EXTRA_CUSTOMER_SURNAME = "customerSurname";
    private static final String EXTRA_CUSTOMER_EMAIL = "customerEmail";
    private static final String EXTRA_CUSTOMER_POINTS = "customerPoints";
    private static final String EXTRA_COMMERCE_POINTS_PER_EURO = "commercePointsPerEuro";

    /**
     * Parsed in initPresenter, then read by the bridge for both the confirmation screen and the
     * error dialog.
     */
    private CommerceDTO mCommerce;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.progress_bar)
    protected ProgressBar mProgressBar;

    @BindView(R.id.web_view)
    protected WebView mWebView;

    /**
     * externalCommerce and customer are dereferenced without checks, so both must be non-null. The
     * points-per-euro extra is added only when the commerce has a points config; initUi reads its
     * absence as 0.
     */
    public static Intent newIntent(Context context, CommerceDTO commerce, ExternalCommerceDTO externalCommerce, CustomerDTO customer) {
        Intent intent = new Intent(context, NewBookingWebViewActivity.class);
        intent.putExtra(EXTRA_COMMERCE, new Gson().toJson(commerce));
        intent.putExtra(EXTRA_EXTERNAL_COMMERCE_ID, externalCommerce.getExternalCommerceId());
        intent.putExtra(EXTRA_CUSTOMER_ID, customer.getId());
        intent.putExtra(EXTRA_CUSTOMER_NAME, customer.getName());
        intent.putExtra(EXTRA_CUSTOMER_SURNAME, customer.getLastName());
        intent.putExtra(EXTRA_CUSTOMER_EMAIL, customer.getEmail());
        intent.putExtra(EXTRA_CUSTOMER_POINTS, commerce.getPoints());
        if (commerce.getPointsConfig() != null) {
            intent.putExtra(EXTRA_COMMERCE_POINTS_PER_EURO, commerce.getPointsConfig().getCurrencyToPoints());
        }
        return intent;
    }

    @Override
    Presenter getPresenter() {
        return null;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_ixberio_web_view);
        // Binding must follow setContentView so that the toolbar, progress bar and WebView ids
        // exist.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.booking_book);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        WebSettings webSettings = mWebView.getSettings();

        // Turning the wide viewport off while enabling overview mode fits the page to the screen,
        // and with zoom disabled the booking form keeps a fixed scale.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // Page scripts reach the bridge as "Android", for example
        // Android.finishBooking("CONFIRMED").
        mWebView.addJavascriptInterface(new OnBookingFinishedWebInterface(), "Android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Forwards to the string overload so that both API paths share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // Every navigation loads in this same WebView and is reported as handled, so links
                // never open in an external browser.
                view.loadUrl(newUrl);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });

        // Cache, history and cookies are cleared before the first load, so a booking does not
        // inherit state from an earlier visit.
        webSettings.setAppCacheEnabled(false);
        mWebView.clearCache(true);
        mWebView.clearHistory();
        clearCookies();

        // Produces base path/<external commerce id>/spanish, with the customer parameters appended
        // after source. Uri.Builder encodes each value, so spaces or accents in a name are
        // escaped, and absent int extras become "0".
        Uri webViewUri = COVERMANAGER_BASE_URI.buildUpon()
                .appendPath(getIntent().getStringExtra(EXTRA_EXTERNAL_COMMERCE_ID))
                .appendPath("spanish")
                .appendQueryParameter("customerId", getIntent().getStringExtra(EXTRA_CUSTOMER_ID))
                .appendQueryParameter("customerName", getIntent().getStringExtra(EXTRA_CUSTOMER_NAME))
                .appendQueryParameter("customerSurname", getIntent().getStringExtra(EXTRA_CUSTOMER_SURNAME))
                .appendQueryParameter("customerEmail", getIntent().getStringExtra(EXTRA_CUSTOMER_EMAIL))
                .appendQueryParameter("customerPoints", String.valueOf(getIntent().getIntExtra(EXTRA_CUSTOMER_POINTS, 0)))
                .appendQueryParameter("commercePointsPerEuro", String.valueOf(getIntent().getIntExtra(EXTRA_COMMERCE_POINTS_PER_EURO, 0)))
                .build();
        mWebView.loadUrl(webViewUri.toString());
    }

    @Override
    void initInjector() {

    }

    @Override
    void initPresenter() {
        mCommerce = new Gson().fromJson(getIntent().getStringExtra(EXTRA_COMMERCE), CommerceDTO.class);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: only the dialog's positive button finishes, while staying
        // or dismissing keeps the page.
        new MaterialDialog.Builder(this)
                .content(R.string.new_booking_exit_web_view_confirmation_dialog)
                .positiveText(R.string.new_booking_exit_web_view_confirmation_dialog_exit)
                .negativeText(R.string.new_booking_exit_web_view_confirmation_dialog_stay)
                .positiveColorRes(R.color.colorPrimaryDark)
                .negativeColorRes(R.color.colorPrimaryDark)
                .onPositive((dialog, which) -> finish())
                .build()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow goes through the same confirmation as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Returning true for every item marks all menu selections as handled here.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the confirmation screen started by the bridge. Its resultCode is
        // copied to this activity's result before finishing, so the caller sees the confirmation's
        // outcome.
        if (requestCode != 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            this.setResult(resultCode);
            finish();
        }
    }

    @Override
    public void showErrorDialog(final CommerceDTO commerce) {
        // The clickable dialog needs a non-empty commerce name and a non-empty contact phone;
        // otherwise the default error string is shown.
        if (commerce != null && commerce.getName() != null && !commerce.getName().isEmpty() && commerce.getContact() != null && commerce.getContact().getPhone() != null && !commerce.getContact().getPhone().isEmpty()) {
            final String phone = commerce.getContact().getPhone();
            String errorMessage = getString(R.string.error_booking_commerce, phone);
            SpannableString spannableErrorMessage = new SpannableString(errorMessage);
            // Only the phone number inside the formatted message becomes bold and clickable, and
            // its range is found with indexOf on the final text.
            spannableErrorMessage.setSpan(
                    new BoldTextClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // Strips outer whitespace and inner spaces, so " 600 11 22 33 "
                            // becomes tel:600112233. ACTION_DIAL opens the dialer without placing
                            // the call.
                            intent.setData(Uri.parse("tel:" + phone.trim().replaceAll(" ", "")));
                            startActivity(intent);
                        }
                    }, errorMessage.indexOf(phone), errorMessage.indexOf(phone) + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            TextView message = new TextView(this);
            // Converts dp to pixels by density; at density 2.0 the side padding is 48 px and the
            // top padding 16 px.
            final float scale = getResources().getDisplayMetrics().density;
            int padding_in_px = (int) (24 * scale);
            message.setTextSize(16);
            message.setPadding(padding_in_px, (int) (8 * scale), padding_in_px, 0);
            message.setTextColor(getResources().getColor(android.R.color.black));
            message.setLinkTextColor(getResources().getColor(R.color.colorAccent));
            // Without LinkMovementMethod the span would be bold but would receive no taps.
            message.setMovementMethod(LinkMovementMethod.getInstance());
            message.setText(spannableErrorMessage);

            new AlertDialog.Builder(this)
                    .setView(message)
                    .setIcon(R.drawable.ic_booking_cancelled)
                    .setTitle(R.string.error_title)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    })
                    .setOnDismissListener(dialog -> {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    })
                    .create()
                    .show();
        } else {
            showErrorDialog(R.string.error_default);
        }
    }

    /**
     * On API 22 and later, removeAllCookies is followed by flush so the removal is persisted.
     * Older versions wrap the removal in CookieSyncManager start, stop and sync calls.
     */
    public void clearCookies() {
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);

            cookieSyncManager.startSync();

            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();

            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }

    }

    /**
     * The WebView calls these methods on a background thread, which is why the error branch posts
     * to the UI thread.
     */
    private class OnBookingFinishedWebInterface {

        @JavascriptInterface
        public void finishBooking(String status) {
            switch (status) {
                case "CONFIRMED":
                    // Request code 0 routes the confirmation's result to onActivityResult.
                    startActivityForResult(SimpleConfirmationActivity.newIntent(getBaseContext(), SimpleConfirmationActivity.ConfirmationType.BOOKING, mCommerce), 0);
                    break;
                case "REFUSED":
                // Any status other than CONFIRMED, including unknown values, is treated as a
                // failure.
                default:
                    runOnUiThread(() -> showErrorDialog(mCommerce));
                    break;
            }
        }
    }
}
