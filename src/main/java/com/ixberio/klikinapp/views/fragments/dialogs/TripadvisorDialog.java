/*
 * Shows a thank-you dialog after a survey that may report points earned and may offer to open a
 * stored URL. newInstance packs the parent kind, URL, points and score into arguments.
 * onCreateDialog reads them back, reveals each text view only when its condition holds, and picks
 * the buttons. When the user accepts, goToTripadvisor passes the URL to the host activity or
 * target fragment, which must implement TripAdvisorDialogListener.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;

public class TripadvisorDialog extends DialogFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_POINTS = "points";
    private static final String ARG_URL = "tripadvisorUrl";
    private static final String ARG_SCORE = "score";
    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;
    @BindView(R.id.points_text_view)
    TextView mPointsTextView;
    @BindView(R.id.tripadvisor_text_view)
    TextView mTripadvisorTextView;

    private int mType;
    private int mPoints;
    private int mScore;
    private String mUrl;

    public static TripadvisorDialog newInstance(int type, String url, int gainedPoints, int score) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_POINTS, gainedPoints);
        args.putString(ARG_URL, url);
        args.putInt(ARG_SCORE, score);
        TripadvisorDialog dialog = new TripadvisorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);
        // Missing keys fall back to 0 points and an empty URL. getString's default also covers a
        // URL stored as null, so mUrl is not null below.
        mPoints = getArguments().getInt(ARG_POINTS, 0);
        mUrl = getArguments().getString(ARG_URL, "");
        mScore = getArguments().getInt(ARG_SCORE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tripadvisor, null);
        ButterKnife.bind(this, view);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.survey_thanks)
                .setCancelable(true)
                .setView(view);
        // Zero or negative points leave the points line untouched and add no OK button.
        if (mPoints > 0) {
            mPointsTextView.setVisibility(View.VISIBLE);
            mPointsTextView.setText(Html.fromHtml(String.format(getString(R.string.survey_points), mPoints)));
            dialog.setPositiveButton(android.R.string.ok, null);
        }
        // The link is offered only for a score of exactly 100 with a non-empty URL, and its
        // positive button replaces the OK set above. Example: 20 points, score 100 and a URL show
        // both lines with go and not-now buttons; score 90 shows only the points line and OK.
        if (!mUrl.equals("") && mScore == 100) {
            mTripadvisorTextView.setVisibility(View.VISIBLE);
            mTripadvisorTextView.setText(Html.fromHtml(getString(R.string.survey_tripadvisor)));
            dialog.setPositiveButton(R.string.survey_go_tripadvisor, (d, i) -> goToTripadvisor());
            dialog.setNegativeButton(R.string.survey_not_now, null);
        }
        // If neither branch ran, the dialog has no buttons and closes only by cancelling.
        return dialog.create();
    }

    /**
     * The chosen parent must implement TripAdvisorDialogListener, or the cast throws
     * ClassCastException. In fragment mode getTargetFragment() must have been set.
     */
    private void goToTripadvisor() {
        if (mType == PARENT_TYPE_ACTIVITY)
            ((TripAdvisorDialogListener) getActivity()).onGoToTripAdvisor(mUrl);
        else
            ((TripAdvisorDialogListener) getTargetFragment()).onGoToTripAdvisor(mUrl);
        dismiss();
    }

    public interface TripAdvisorDialogListener {
        void onGoToTripAdvisor(String url);
    }
}
