/*
 * Assigns the code fragment's text and image views from the inflated layout and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another type, and unbind throws
 * once the binding has already been cleared.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

/**
 * Butterknife binding of the fragment's views
 */
public class MyCodeFragment_ViewBinding implements Unbinder {
  private MyCodeFragment target;

  public MyCodeFragment_ViewBinding(MyCodeFragment target, View source) {
    this.target = target;

    target.mCodeTextView = Utils.findRequiredViewAsType(source, R.id.qr_text,
            "field 'mCodeTextView'", TextView.class);
    target.mCodeImageView = Utils.findRequiredViewAsType(source, R.id.qr_image,
            "field 'mCodeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Local copy so the fields can be cleared after target has been nulled.
    MyCodeFragment t = this.target;

    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    t.mCodeTextView = null;
    t.mCodeImageView = null;
  }
}
