/*
 * Binds the three text views of a message row into MessageHolder by id and reads two colours into
 * its colour fields through the row's context. A missing or wrongly typed view makes the
 * constructor throw. unbind nulls only the view fields, leaving the colour ints, and may run only
 * once.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MessagesListAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessagesListAdapter.MessageHolder target;

  @UiThread
  public MessagesListAdapter$MessageHolder_ViewBinding(MessagesListAdapter.MessageHolder target,
      View source) {
    this.target = target;

    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.message_header_text_view, "field 'mHeaderTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.message_date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mTextView'", TextView.class);
    // Colours are resolved through the row's own context, since there is no other context at this
    // point.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.colorPrimaryDark);
    target.accent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    MessagesListAdapter.MessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mDateTextView = null;
    target.mTextView = null;
  }
}
