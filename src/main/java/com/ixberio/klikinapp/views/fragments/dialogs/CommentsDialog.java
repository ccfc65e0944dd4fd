/*
 * Collects free text in a dialog and passes it to a listener when the positive button is pressed.
 * newInstance saves the parent kind, and onCreateDialog reads it back. In sendResult that value
 * decides whether the hosting activity or the target fragment receives the text, so that host must
 * implement InputCommentListener.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class CommentsDialog extends DialogFragment {

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String ARG_TYPE = "type";

    @BindView(R.id.dialog_input_layout)
    TextInputLayout mInputLayout;

    @BindView(R.id.dialog_edit_text)
    EditText mEditText;

    private int mType;

    public CommentsDialog() {
    }

    public static CommentsDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);

        CommentsDialog instance = new CommentsDialog();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_comments_input, null);

        ButterKnife.bind(this, view);

        // The positive handler is given to the builder, so the dialog closes on any tap. The text
        // is not checked, and an empty string is passed on as it is.
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.delivery_continue, (dialogInterface, i) -> sendResult(mEditText.getText().toString()))
                .setNegativeButton(R.string.delivery_cancel, null)
                .setView(view)
                .create();
    }

    /**
     * PARENT_TYPE_ACTIVITY goes to the activity, and any other type value goes to the target
     * fragment.
     */
    private void sendResult(String comment) {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((InputCommentListener) getActivity()).onInputComment(comment);
        } else {
            ((InputCommentListener) getTargetFragment()).onInputComment(comment);
        }
    }

    public interface InputCommentListener {

        void onInputComment(String comment);

    }

}
