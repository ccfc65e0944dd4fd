/*
 * Shows a dialog that asks for a customer name and, optionally, a table number, and passes both to
 * the parent screen once they pass validation. newInstance stores the parent kind and the table
 * flag in the fragment arguments. onCreateDialog reads them back, binds the views, pre-fills the
 * name from the session customer and installs a checking click handler on the positive button.
 * sendResult then sends the values to either the host activity or the target fragment, which must
 * implement TableValueListener.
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
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.utils.ValidationUtils;

public class TableInputDialog extends DialogFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_SHOW_TABLE = "show_table";
    /**
     * These values pick where sendResult delivers. 0 uses getActivity(); any other value uses
     * getTargetFragment(), which the caller must have set.
     */
    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;
    @BindView(R.id.name_layout)
    TextInputLayout mNameInputLayout;
    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.dialog_input_layout)
    TextInputLayout mInputLayout;
    @BindView(R.id.dialog_edit_text)
    EditText mEditText;

    private int mType;
    private boolean mShowTableNumber;

    /**
     * Values go in the arguments Bundle rather than in fields, so they survive the system
     * recreating the fragment.
     */
    public static TableInputDialog newInstance(int type, boolean showTableNumber) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putBoolean(ARG_SHOW_TABLE, showTableNumber);
        TableInputDialog dialog = new TableInputDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);
        mShowTableNumber = getArguments().getBoolean(ARG_SHOW_TABLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_table_input, null);
        // Only the edit text is hidden, not its TextInputLayout, and the validation below then
        // skips the empty-table check.
        if (!mShowTableNumber) {
            view.findViewById(R.id.dialog_edit_text).setVisibility(View.GONE);
        }
        ButterKnife.bind(this, view);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setView(view)
            .setPositiveButton(R.string.delivery_continue, null)
            .setNegativeButton(R.string.delivery_cancel, null)
            .create();
        // Worked example: name "Luis" with an empty last name gives "Luis ", which is trimmed to
        // "Luis".
        mNameEditText.setText((IxberioSession.getInstance().getCustomer().getName() + " " + IxberioSession.getInstance().getCustomer().getLastName()).trim());
        // The listener is attached once the dialog is shown and replaces the handler AlertDialog
        // installs, so a failed check leaves the dialog open instead of closing it.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String table = mEditText.getText().toString();
            String name = mNameEditText.getText().toString();
            // The table is checked first, so when both fields are empty only the table error is
            // set on this click.
            if (ValidationUtils.isEmpty(table) && mShowTableNumber) {
                mInputLayout.setError(getString(R.string.error_empty_field));
            } else if (ValidationUtils.isEmpty(name)) {
                mInputLayout.setError(null);
                mNameInputLayout.setError(getString(R.string.error_empty_field));
            } else {
                // The dialog is dismissed before delivery, so the listener runs while it is
                // already closing.
                dialog.dismiss();
                sendResult(name, table);
            }
        }));
        return dialog;
    }

    /**
     * Throws ClassCastException if the chosen parent does not implement TableValueListener.
     */
    private void sendResult(String name, String value) {
        if (mType == PARENT_TYPE_ACTIVITY)
            ((TableValueListener) getActivity()).onInputTable(name, value);
        else
            ((TableValueListener) getTargetFragment()).onInputTable(name, value);
    }

    public interface TableValueListener {
        void onInputTable(String name, String value);
    }
}
