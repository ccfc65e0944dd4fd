/*
 * Builds an AlertDialog with an optional title, message, input hint and two optional buttons, and
 * returns the typed text to a confirm callback. The nested Builder collects resource ids through
 * chained setters, where -1 means not set. create() inflates the layout, binds the message and
 * input views onto the Builder itself, and applies only the options that were set. The outer
 * abstract DialogFragment holds no logic of its own, and the Builder needs only a Context.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.ixberio.klikinapp.R;

public abstract class TextInputDialog extends DialogFragment {

    public static class Builder {
        private Context context;
        /**
         * -1 marks an option as not set, and create() skips any option left at -1.
         */
        private int title = -1;
        private int message = -1;
        private int hint = -1;
        private int positiveButtonLabel = -1;
        private int negativeButtonLabel = -1;

        /**
         * These fields are rebound to the new view on every create(), so after a second create()
         * they refer only to the latest dialog.
         */
        @BindView(R.id.messageTextView)
        protected TextView messageTextView;
        @BindView(R.id.textInputEditText)
        protected TextInputEditText textInputEditText;

        private OnConfirmClickListener onPositiveButtonClickListener;
        private DialogInterface.OnClickListener onNegativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder message(int message) {
            this.message = message;
            return this;
        }

        public Builder hint(int hint) {
            this.hint = hint;
            return this;
        }

        public Builder setPositiveButton(int textId, OnConfirmClickListener onPositiveButtonClickListener) {
            positiveButtonLabel = textId;
            this.onPositiveButtonClickListener = onPositiveButtonClickListener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener onNegativeButtonClickListener) {
            negativeButtonLabel = textId;
            this.onNegativeButtonClickListener = onNegativeButtonClickListener;
            return this;
        }

        public AlertDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_input, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setView(view);
            // Binding must come before the message and hint steps below, which read these bound
            // views.
            ButterKnife.bind(this, view);

            if (title != -1)
                builder.setTitle(title);

            if (message != -1) {
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(message);
            } else {
                // Without a message the view takes no space and holds no text.
                messageTextView.setVisibility(View.GONE);
                messageTextView.setText(null);
            }

            if (hint != -1) {
                textInputEditText.setHint(hint);
            }

            if (positiveButtonLabel != -1) {
                // AlertDialog closes itself after this runs. The callback is skipped when no
                // listener was given or the Editable is null, and an empty field yields "".
                builder.setPositiveButton(positiveButtonLabel, (dialogInterface, i) -> {
                    if (onPositiveButtonClickListener != null && textInputEditText.getText() != null)
                        onPositiveButtonClickListener.onConfirm(textInputEditText.getText().toString());
                });
            }

            if (negativeButtonLabel != -1) {
                // A null listener still gives a working button that only closes the dialog.
                builder.setNegativeButton(negativeButtonLabel, onNegativeButtonClickListener);
            }

            // Back press cancels the dialog without calling either button listener.
            builder.setCancelable(true);
            return builder.create();
        }
    }

    /**
     * Receives the input text when the positive button is pressed.
     */
    public interface OnConfirmClickListener {
        void onConfirm(String text);
    }

}
