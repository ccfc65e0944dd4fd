/*
 * Binds the three text views of a MessageDetailsFragment layout into its fields and clears them
 * again. The constructor looks up each id in the source view and casts it to TextView, throwing if
 * one is absent. unbind nulls the fields so the fragment holds no views afterwards, and throws on
 * a second call.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MessageDetailsFragment_ViewBinding implements Unbinder {
  private MessageDetailsFragment target;

  public MessageDetailsFragment_ViewBinding(MessageDetailsFragment target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.message_header_text_view, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.message_date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mTextView = null;
  }
}
