/*
 * Asks for a zip code in a dialog and delivers it to the parent only once it passes
 * ValidationUtils.isValidZip. newInstance stores which parent gets the result. onCreateDialog
 * binds the input views and replaces the positive button's click handler after the dialog is
 * shown. sendResult casts the host activity or target fragment to InputValueListener.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.ixberio.klikinapp.utils.ValidationUtils;

public class ZipInputDialog extends DialogFragment {
    private static final String ARG_TYPE = "type";
    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;
    @BindView(R.id.dialog_input_layout)
    TextInputLayout mInputLayout;
    @BindView(R.id.dialog_edit_text)
    EditText mEditText;

    private int mType;

    public static ZipInputDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        ZipInputDialog dialog = new ZipInputDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zip_input, null);
        ButterKnife.bind(this, view);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.delivery_continue, null)
                .setNegativeButton(R.string.delivery_cancel, null)
                .create();
        // The handler is set on show because the button exists only then. Replacing it keeps the
        // dialog open while the input is invalid.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String zip = mEditText.getText().toString();
            // An invalid entry sets a fixed error text on the layout, and nothing is sent.
            if (!ValidationUtils.isValidZip(zip)) {
                mInputLayout.setError("Introduce un código válido");
            } else {
                // The dialog is dismissed before delivery, so the listener sees it already
                // closing.
                dialog.dismiss();
                sendResult(zip);
            }
        }));
        return dialog;
    }

    /**
     * PARENT_TYPE_ACTIVITY sends to the activity. Any other type uses getTargetFragment(), which
     * the caller must set and which must implement InputValueListener, or the cast throws.
     */
    private void sendResult(String value) {
        if (mType == PARENT_TYPE_ACTIVITY)
            ((InputValueListener) getActivity()).onInputValue(value);
        else
            ((InputValueListener) getTargetFragment()).onInputValue(value);
    }

    public interface InputValueListener {
        void onInputValue(String value);
    }
}
