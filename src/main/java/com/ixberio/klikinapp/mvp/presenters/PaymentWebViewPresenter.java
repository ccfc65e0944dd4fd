/*
 * Runs a payment in a WebView or a custom tab and turns the gateway's redirects into app outcomes.
 * attachPayment picks the route: MASTERPASS goes to a custom tab, and every other method loads in
 * a WebView whose client watches resource loads and page starts for known success and failure
 * URLs. A finish-payment URL carries query parameters that validatePayment sends to
 * VerifyPaymentUsecase. Success URLs show the confirmation. Failure URLs show an error dialog
 * whose three callbacks all call cancelOrder, which closes the activity. attachView must run
 * before any of this.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.payments.VerifyPaymentUsecase;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.views.PaymentWebViewView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PaymentWebViewPresenter extends BasePresenter {

  private final VerifyPaymentUsecase mVerifyPaymentUsecase;
  private PaymentWebViewView mView;

  @Inject
  public PaymentWebViewPresenter(VerifyPaymentUsecase verifyPaymentUsecase) {
    mVerifyPaymentUsecase = verifyPaymentUsecase;
  }

  @Override
  public void attachView(com.ixberio.klikinapp.mvp.views.View view) {
    mView = (PaymentWebViewView) view;
  }

  /**
   * The method comparison is exact and case-sensitive, and a null method throws.
   */
  public void attachPayment(final PaymentDTO payment, WebView webView) {
    if (payment.getMethod().equals("MASTERPASS")) {
      mView.loadCustomTab(getPaymentUrl(payment));
    } else {
      setWebView(payment, webView);
    }
  }

  public void setWebView(final PaymentDTO payment, WebView webView) {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    webView.setWebViewClient(new WebViewClient() {
      // onLoadResource sees every sub-resource request, not just page navigations, so these checks
      // match a substring anywhere in the URL. The finish-payment branch parses the URL's query
      // into a map for validatePayment. Each matching branch stops loading first so the WebView
      // does not go on past the intercepted URL.
      @Override
      public void onLoadResource(WebView view, String url) {
        if (url.contains("www.shopapp.example/finishPaymentMobile")) {
          view.stopLoading();
          mView.hideWebView();
          Map<String,String> params = getParams(Uri.parse(url));
          validatePayment(payment.getId(), params);
        } else if (url.contains(getRedsysPaymentOkUrl())) {
          view.stopLoading();
          mView.hideWebView();
          mView.showPaymentConfirmation(payment.getId());
        } else if (url.contains(getRedsysPaymentKoUrl())) {
          view.stopLoading();
          mView.hideWebView();
          mView.showErrorDialog(R.string.payment_error_default_message,
              (dialog, which) -> cancelOrder(),
              dialog -> cancelOrder(),
              dialog -> cancelOrder());
        }
      }

      // Page-start checks use prefix matching. The fixed getPayTpv URLs are tried first, then the
      // payment's own okUrl and koUrl, each skipped when null. Progress is shown on every page
      // start and hidden again in onPageFinished.
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mView.showProgress();

        if (url.startsWith(getPayTpvPaymentOkUrl())) {
          view.stopLoading();
          mView.hideWebView();
          mView.showPaymentConfirmation(payment.getId());
        } else if (url.startsWith(getPayTpvPaymentKoUrl())) {
          view.stopLoading();
          mView.hideWebView();
          mView.showErrorDialog(R.string.payment_error_default_message,
              (dialog, which) -> cancelOrder(),
              dialog -> cancelOrder(),
              dialog -> cancelOrder());
        } else if (payment.getOkUrl() != null && url.startsWith(payment.getOkUrl())) {
          view.stopLoading();
          mView.hideWebView();
          mView.showPaymentConfirmation(payment.getId());
        } else if (payment.getKoUrl() != null && url.startsWith(payment.getKoUrl())) {
          view.stopLoading();
          mView.hideWebView();
          mView.showErrorDialog(R.string.payment_error_default_message,
              (dialog, which) -> cancelOrder(),
              dialog -> cancelOrder(),
              dialog -> cancelOrder());
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        mView.hideProgress();
      }
    });
    // Loading starts only after the client is installed, so even the first redirects pass through
    // these checks.
    webView.loadUrl(getPaymentUrl(payment));
  }

  /**
   * Each query key maps to its first value, since getQueryParameter returns only the first, e.g.
   * a=1&a=2&b=3 gives {a=1, b=3}.
   */
  private Map<String, String> getParams(Uri uri) {
    HashMap<String, String> params = new HashMap<>();
    for (String key : uri.getQueryParameterNames()) {
      params.put(key, uri.getQueryParameter(key));
    }
    return params;
  }

  private void validatePayment(String paymentId, Map<String,String> params) {
    // A finish URL without query parameters is rejected before any request, with an error dialog
    // whose message is empty.
    if (params == null || params.size() == 0) {
      mView.showErrorDialog("",
          (dialog, which) -> cancelOrder(),
          dialog -> cancelOrder(),
          dialog -> cancelOrder());
      return;
    }
    mView.showProgress();
    mSubscription = mVerifyPaymentUsecase.execute(paymentId, params)
        .subscribe(payment -> {
          mView.hideProgress();
          // Only a status of exactly "PAID" counts as success. Any other status, and any thrown
          // error, lands on the same error dialog.
          if (payment.getStatus().equals("PAID")) {
            mView.showPaymentConfirmation(paymentId);
          } else {
            mView.showErrorDialog(R.string.payment_error_default_message,
                (dialog, which) -> cancelOrder(),
                dialog -> cancelOrder(),
                dialog -> cancelOrder());
          }
        }, throwable -> {
          mView.hideProgress();
          mView.showErrorDialog(R.string.payment_error_default_message,
              (dialog, which) -> cancelOrder(),
              dialog -> cancelOrder(),
              dialog -> cancelOrder());
        });
  }

  /**
   * Ends the flow by setting RESULT_OK on the hosting activity and finishing it; no order request
   * is made here.
   */
  public void cancelOrder() {
    mView.getActivity().setResult(Activity.RESULT_OK);
    mView.getActivity().finish();
  }

  /**
   * webViewUrl wins when present; otherwise hppUrl is used.
   */
  private String getPaymentUrl(PaymentDTO payment) {
    return payment.getWebViewUrl() != null ? payment.getWebViewUrl() : payment.getHppUrl();
  }

  private String getPayTpvPaymentKoUrl() {
    return "https://www.paytpv.com/ko.html";
  }

  private String getPayTpvPaymentOkUrl() {
    return "https://www.paytpv.com/ok.html";
  }
  
  private String getRedsysPaymentKoUrl() {
    return "https://gateway.shopapp.example/redsys/error";
  }

  private String getRedsysPaymentOkUrl() {
    return "https://gateway.shopapp.example/redsys/ok";
  }
}
