/*
 * Shows a dialog with a price field and a reference field, then hands a checked, scaled price and
 * the reference to a listener. newInstance stores the parent kind in the arguments, and
 * onCreateDialog reads it back, inflates the layout and binds its views. The positive button is
 * wired through a show listener so that a bad price can keep the dialog open. sendResult casts
 * either the hosting activity or the target fragment to BillInputListener, so that host must
 * implement it, and in the fragment case a target fragment must be set.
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
import com.ixberio.klikinapp.model.constants.CurrencyConverter;

public class BillDialog extends DialogFragment {

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String ARG_TYPE = "type";

    @BindView(R.id.dialog_price_edit_text)
    EditText mPriceEditText;
    @BindView(R.id.dialog_price_layout)
    TextInputLayout mPriceLayout;

    @BindView(R.id.dialog_reference_edit_text)
    EditText mReferenceEditText;

    private int mType;

    public BillDialog() {
    }

    public static BillDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);

        BillDialog instance = new BillDialog();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_bill_input, null);

        ButterKnife.bind(this, view);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.delivery_continue, null)
                .setNegativeButton(R.string.delivery_cancel, null)
                .setView(view)
                .create();
        // The click handler is replaced after the dialog is shown because a handler passed to the
        // builder would close the dialog on every tap, even when the price is bad.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
            // Text that is blank after trimming, or a value of zero or less, shows the error and
            // leaves the dialog open. Short-circuiting means the parse runs only when the trimmed
            // text is not empty.
            if (mPriceEditText.getText().toString().trim().equals("") ||
                    parsePrice(mPriceEditText.getText().toString()) <= 0) {
                mPriceLayout.setError(getActivity().getString(R.string.error_empty_field));
            } else {
                float price = parsePrice(mPriceEditText.getText().toString());
                mPriceLayout.setErrorEnabled(false);
                sendResult(price, mReferenceEditText.getText().toString());
            }
        }));

        return dialog;
    }

    private float parsePrice(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0F;
        }
    }

    /**
     * Dividing by 0.01F scales the amount by 100, so 12.5 becomes about 1250.0, and float rounding
     * can leave a small remainder. PARENT_TYPE_ACTIVITY sends the result to the activity, and any
     * other type value sends it to the target fragment.
     */
    private void sendResult(float price, String reference) {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((BillInputListener) getActivity()).onBillInput(price / CurrencyConverter.DEFAULT, reference);
        } else {
            ((BillInputListener) getTargetFragment()).onBillInput(price / CurrencyConverter.DEFAULT, reference);
        }
    }

    /**
     * The host implements this callback, and the price it receives is already scaled.
     */
    public interface BillInputListener {

        void onBillInput(float price, String reference);

    }
}
