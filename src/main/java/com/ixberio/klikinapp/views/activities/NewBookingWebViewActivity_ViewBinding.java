/*
 * Fills the activity's toolbar, progress bar and WebView fields from a root view, and fails if any
 * id is missing or has the wrong type. ButterKnife.bind in initUi creates it after setContentView,
 * and unbind nulls the three fields again.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class NewBookingWebViewActivity_ViewBinding implements Unbinder {
    private NewBookingWebViewActivity target;

    public NewBookingWebViewActivity_ViewBinding(NewBookingWebViewActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public NewBookingWebViewActivity_ViewBinding(NewBookingWebViewActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        NewBookingWebViewActivity target = this.target;
        // Because target is nulled just below, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mProgressBar = null;
        target.mWebView = null;
    }
}
