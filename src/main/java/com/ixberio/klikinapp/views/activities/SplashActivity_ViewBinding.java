/*
 * Connects SplashActivity to its layout by finding the progress view at bind time and clearing the
 * activity's reference to it on unbind.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The lookup throws when the layout has no login_progress view.
    target.mLoginProgress = Utils.findRequiredView(source, R.id.login_progress, "field 'mLoginProgress'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call fails because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginProgress = null;
  }
}
