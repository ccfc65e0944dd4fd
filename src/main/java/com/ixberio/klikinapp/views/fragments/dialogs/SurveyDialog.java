/*
 * Asks the user to rate a commerce with one of three image buttons plus optional comments, and
 * reports the result to the parent. onCreateDialog inflates the layout, binds the views and click
 * handlers, and sets a title built from the commerce name passed to newInstance. Each score button
 * stores a value and dims the other two. submit sends the score and comments, or falls back to
 * skip if no score was picked; skip tells the parent the survey was skipped. Both end by
 * dismissing the fragment.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.klikinapp.R;

/**
 * AlertDialog to submit a survey
 */
public class SurveyDialog extends DialogFragment {

    public interface SubmitSurveyListener {

        void onSubmit(int score, String comments);

        void onSkip();
    }

    private static final String ARG_TYPE = "type";
    private static final String ARG_NAME = "commerce.name";

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    @BindView(R.id.survey_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.score_text_view)
    TextView mScoreTextView;

    @BindView(R.id.survey_comments_edit_text)
    EditText mCommentsEditText;

    @BindView(R.id.high_button)
    ImageButton mHighButton;

    @BindView(R.id.medium_button)
    ImageButton mMediumButton;

    @BindView(R.id.low_button)
    ImageButton mLowButton;

    private int mType;
    /**
     * Zero until a score button is tapped; the buttons set 100, 50 or 10, so zero means no choice
     * was made.
     */
    private int mScore;

    public static SurveyDialog newInstance(int type, String commerceName) {

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_NAME, commerceName);

        SurveyDialog fragment = new SurveyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mType = getArguments().getInt(ARG_TYPE);
        String commerceName = getArguments().getString(ARG_NAME);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_survey, null);

        ButterKnife.bind(this, view);

        // Not cancelable, so back presses and outside taps do nothing, and the dialog ends only
        // through submit or skip, each of which notifies the listener.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setPositiveButton(
                        R.string.survey_submit,
                        ((dialogInterface, i) -> submit()))
                .setNegativeButton(
                        R.string.survey_skip,
                        ((dialogInterface, i) -> skip()))
                .setView(view)
                .create();

        // The title resource is formatted with the commerce name and read as HTML, so markup in
        // either is rendered rather than shown as text.
        mTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.survey_title), commerceName)));

        return dialog;
    }

    @OnClick(R.id.high_button)
    void setHighScore() {
        // Full opacity marks the chosen button and 0.4 dims the others; the medium and low
        // handlers follow the same pattern.
        mScore = 100;
        mHighButton.setAlpha(1.0f);
        mMediumButton.setAlpha(0.4f);
        mLowButton.setAlpha(0.4f);
        mScoreTextView.setText(R.string.survey_score_high);
    }

    @OnClick(R.id.medium_button)
    void setMediumScore() {
        mScore = 50;
        mHighButton.setAlpha(0.4f);
        mMediumButton.setAlpha(1.0f);
        mLowButton.setAlpha(0.4f);
        mScoreTextView.setText(R.string.survey_score_medium);
    }

    @OnClick(R.id.low_button)
    void setLowScore() {
        mScore = 10;
        mHighButton.setAlpha(0.4f);
        mMediumButton.setAlpha(0.4f);
        mLowButton.setAlpha(1.0f);
        mScoreTextView.setText(R.string.survey_score_low);
    }

    private void submit() {

        // Submitting without a score is treated as a skip, so the parent gets onSkip rather than a
        // zero score.
        if (mScore == 0) {
            skip();
            return;
        }

        String comments = mCommentsEditText.getText().toString();

        if (mType == PARENT_TYPE_ACTIVITY) {
            ((SubmitSurveyListener) getActivity()).onSubmit(mScore, comments);
        } else {
            ((SubmitSurveyListener) getTargetFragment()).onSubmit(mScore, comments);
        }

        dismiss();
    }

    private void skip() {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((SubmitSurveyListener) getActivity()).onSkip();
        } else {
            ((SubmitSurveyListener) getTargetFragment()).onSkip();
        }
        dismiss();
    }
}
