/*
 * Binds the webView field of NewPaymentCardActivity to the webview id, searching the window's
 * decor view when no source is given. unbind clears the field and throws if it is called twice.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class NewPaymentCardActivity_ViewBinding implements Unbinder {
  private NewPaymentCardActivity target;

  public NewPaymentCardActivity_ViewBinding(NewPaymentCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPaymentCardActivity_ViewBinding(NewPaymentCardActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NewPaymentCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
