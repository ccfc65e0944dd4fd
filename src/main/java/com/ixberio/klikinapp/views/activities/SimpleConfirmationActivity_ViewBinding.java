/*
 * Binds the title, subtitle and separator views of SimpleConfirmationActivity and sends
 * close_button clicks to close(); unbind removes the listener and clears the fields.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SimpleConfirmationActivity_ViewBinding implements Unbinder {
  private SimpleConfirmationActivity target;

  /**
   * Kept only so that unbind can remove the close button's listener.
   */
  private View view2131362059;

  public SimpleConfirmationActivity_ViewBinding(SimpleConfirmationActivity target) {
    // Searches the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SimpleConfirmationActivity_ViewBinding(final SimpleConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mConfirmationTitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_title_text_view, "field 'mConfirmationTitleTextView'", TextView.class);
    target.mConfirmationSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_subtitle_text_view, "field 'mConfirmationSubtitleTextView'", TextView.class);
    // The separator is bound as a plain View, so any view type with that id is accepted.
    target.mSeparatorView = Utils.findRequiredView(source, R.id.separator, "field 'mSeparatorView'");
    view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    view2131362059 = view;
    // Debounced, so a quick double tap on close does not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleConfirmationActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmationTitleTextView = null;
    target.mConfirmationSubtitleTextView = null;
    target.mSeparatorView = null;

    // Detaching the listener stops the close button from holding the activity through the
    // anonymous listener.
    view2131362059.setOnClickListener(null);
    view2131362059 = null;
  }
}
