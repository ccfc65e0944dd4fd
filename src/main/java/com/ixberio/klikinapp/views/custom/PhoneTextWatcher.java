/*
 * Reformats an EditText's text after each edit into phone-number form. It removes every '+' except
 * one at the very start, drops all characters other than digits and '+', and moves the cursor to
 * the end. attachEditText must be called first, because afterTextChanged writes through the stored
 * field.
 */
package com.ixberio.klikinapp.views.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {

    private EditText mEditText;

    public void attachEditText(EditText edittext) {
        mEditText = edittext;
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!(s == null || s.toString().isEmpty())) {
            // Detaching the watcher during setText keeps the rewrite from triggering
            // afterTextChanged again.
            mEditText.removeTextChangedListener(this);
            String finalText = s.toString();
            int ind = finalText.lastIndexOf('+');
            // ind > 0 keeps a '+' at index 0, so "+34+5 6" becomes "+345 6".
            while (ind > 0) {
                finalText = (new StringBuilder(finalText).deleteCharAt(ind)).toString();
                ind = finalText.lastIndexOf('+');
            }
            int i = 0;
            while (i < finalText.length()) {
                if (!Character.toString(finalText.charAt(i)).matches("[0-9+]")) {
                    // i is not advanced after a deletion, because the next character shifts into
                    // position i. "+345 6" becomes "+3456".
                    finalText = (new StringBuilder(finalText).deleteCharAt(i)).toString();
                } else {
                    i++;
                }
            }
            mEditText.setText(finalText);
            mEditText.setSelection(finalText.length());
            mEditText.addTextChangedListener(this);
        }
    }
}
