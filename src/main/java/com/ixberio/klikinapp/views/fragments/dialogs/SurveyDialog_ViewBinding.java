/*
 * Connects the SurveyDialog layout to the dialog: it assigns the title, score and comments views
 * plus the three score buttons, and makes each button call its matching score method on click. The
 * button views are also kept here so unbind can remove their click listeners after nulling the
 * dialog's fields. unbind works once and throws if called again.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SurveyDialog_ViewBinding implements Unbinder {
  private SurveyDialog target;

  private View highButtonView;

  private View mediumButtonView;

  private View lowButtonView;

  public SurveyDialog_ViewBinding(SurveyDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.survey_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'mScoreTextView'", TextView.class);
    target.mCommentsEditText = Utils.findRequiredViewAsType(source, R.id.survey_comments_edit_text, "field 'mCommentsEditText'", EditText.class);
    // The button is first found as a plain View so it can serve both the field and the click
    // handler, then cast to ImageButton; either step throws if the layout does not fit.
    view = Utils.findRequiredView(source, R.id.high_button, "field 'mHighButton' and method 'setHighScore'");
    target.mHighButton = Utils.castView(view, R.id.high_button, "field 'mHighButton'", ImageButton.class);
    highButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, so a rapid double tap runs setHighScore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHighScore();
      }
    });
    view = Utils.findRequiredView(source, R.id.medium_button, "field 'mMediumButton' and method 'setMediumScore'");
    target.mMediumButton = Utils.castView(view, R.id.medium_button, "field 'mMediumButton'", ImageButton.class);
    mediumButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMediumScore();
      }
    });
    view = Utils.findRequiredView(source, R.id.low_button, "field 'mLowButton' and method 'setLowScore'");
    target.mLowButton = Utils.castView(view, R.id.low_button, "field 'mLowButton'", ImageButton.class);
    lowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLowScore();
      }
    });
  }

  @Override
  public void unbind() {
    SurveyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mScoreTextView = null;
    target.mCommentsEditText = null;
    target.mHighButton = null;
    target.mMediumButton = null;
    target.mLowButton = null;

    // Removing the listeners detaches the anonymous handlers, which hold the dialog, from the
    // views; the saved views are needed because the dialog's own fields are already null here.
    highButtonView.setOnClickListener(null);
    highButtonView = null;
    mediumButtonView.setOnClickListener(null);
    mediumButtonView = null;
    lowButtonView.setOnClickListener(null);
    lowButtonView = null;
  }
}
