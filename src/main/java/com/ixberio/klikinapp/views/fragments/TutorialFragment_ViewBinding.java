/*
 * Binds the tutorial page's image, title, text and button views to the fragment's fields through
 * ButterKnife and sends debounced button clicks to onButtonClicked. The button view is also kept
 * here so unbind can detach its listener after clearing the fragment's four fields. unbind works
 * once and throws IllegalStateException on any later call.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  private View viewTutorialButton;

  public TutorialFragment_ViewBinding(final TutorialFragment target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.tutorial_image_view, "field 'mImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_text_view, "field 'mTextView'", TextView.class);
    // The button is looked up once and that View serves both the fragment's field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tutorial_button, "field 'mButton' and method 'onButtonClicked'");
    target.mButton = Utils.castView(view, R.id.tutorial_button, "field 'mButton'", Button.class);
    viewTutorialButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleTextView = null;
    target.mTextView = null;
    target.mButton = null;

    viewTutorialButton.setOnClickListener(null);
    viewTutorialButton = null;
  }
}
