/*
 * Asks for a name and phone number, pre-filled from the customer held by IxberioSession, and
 * returns them to a listener once both pass ValidationUtils. onCreateDialog binds the layout,
 * fills the fields and attaches a PhoneTextWatcher to the phone field. After show it rewires the
 * positive button so bad input leaves the dialog open. Callers may also register cancel and
 * dismiss listeners, which the onCancel and onDismiss overrides forward to. The parent kind from
 * newInstance picks the activity or the target fragment in sendResult.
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
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.utils.ValidationUtils;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;

public class NameInputDialog extends DialogFragment {

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String ARG_TYPE = "type";

    @BindView(R.id.name_layout)
    TextInputLayout mNameInputLayout;

    @BindView(R.id.name_edit_text)
    EditText mNameEditText;

    @BindView(R.id.phone_layout)
    TextInputLayout mPhoneInputLayout;

    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditText;

    /**
     * These listeners are optional and set through the setters. When a field is null, nothing is
     * forwarded for that event.
     */
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    private int mType;

    public NameInputDialog() {
    }

    public static NameInputDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);

        NameInputDialog instance = new NameInputDialog();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_name_input, null);

        ButterKnife.bind(this, view);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.delivery_continue, null)
                .setNegativeButton(R.string.delivery_cancel, null)
                .create();

        // The session must already hold a customer when the dialog is created. Name and last name
        // are joined with a space and trimmed, so a name Ann with an empty last name shows as Ann.
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        mNameEditText.setText((customer.getName() + " " + customer.getLastName()).trim());
        mPhoneEditText.setText(customer.getPhone());

        new PhoneTextWatcher().attachEditText(mPhoneEditText);

        // The handler is swapped in after show so that only valid input closes the dialog. A
        // handler given to the builder would close it on every tap.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
            String name = mNameEditText.getText().toString();
            String phone = mPhoneEditText.getText().toString();

            // The name is checked first, so an invalid name hides any phone problem until the name
            // passes. Both errors use the same message string.
            if (!ValidationUtils.isValidName(name)) {
                mNameInputLayout.setError(getString(R.string.error_empty_field));
            } else if (!ValidationUtils.isValidPhone(phone)) {
                mPhoneInputLayout.setError(getString(R.string.error_empty_field));
            } else {
                // The dialog is dismissed before the listener is called.
                dialog.dismiss();
                sendResult(name, phone);
            }
        }));

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);

        // The base cancel handling runs first, then the external cancel listener is told, if one
        // is set.
        if(mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialogInterface);
        }

        super.onDismiss(dialogInterface);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The base dismissal runs before the external dismiss listener, if one is set, is
        // notified.
        super.onDismiss(dialogInterface);
        if(mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialogInterface);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * PARENT_TYPE_ACTIVITY sends the name and phone to the activity, and any other type value
     * sends them to the target fragment.
     */
    private void sendResult(String name, String phone) {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((NameValueListener) getActivity()).onInputName(name, phone);
        } else {
            ((NameValueListener) getTargetFragment()).onInputName(name, phone);
        }
    }

    public interface NameValueListener {

        void onInputName(String name, String phone);

    }

}
