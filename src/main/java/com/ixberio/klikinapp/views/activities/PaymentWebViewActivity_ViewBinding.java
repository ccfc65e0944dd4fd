/*
 * Binds the single WebView of PaymentWebViewActivity by id with ButterKnife and nulls it again in
 * unbind(), which may be called only once.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PaymentWebViewActivity_ViewBinding implements Unbinder {
    private PaymentWebViewActivity target;

    public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target) {
        // Looks the WebView up from the window's decor view, so the id must be present once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target, View source) {
        this.target = target;


        // Fails with an exception if the id is missing or the view is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PaymentWebViewActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mWebView = null;
    }
}
