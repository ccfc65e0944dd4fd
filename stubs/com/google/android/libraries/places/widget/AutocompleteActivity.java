/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The address search screen: a text field for the address and a button that returns it. The result
 * is RESULT_OK with the typed address, read back as a Place through Autocomplete.getPlaceFromIntent,
 * or RESULT_CANCELED when the screen is left with no address.
 */
public class AutocompleteActivity extends Activity {

    private EditText mAddressEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        mAddressEditText = new EditText(this);
        mAddressEditText.setSingleLine(true);
        mAddressEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mAddressEditText.setOnEditorActionListener((view, actionId, event) -> {
            returnAddress();
            return true;
        });
        layout.addView(mAddressEditText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(view -> returnAddress());
        layout.addView(okButton);

        setContentView(layout);
    }

    private void returnAddress() {
        String address = mAddressEditText.getText().toString().trim();
        if (address.isEmpty()) {
            return;
        }
        Intent data = new Intent()
                .putExtra(Autocomplete.EXTRA_ADDRESS, address)
                .putStringArrayListExtra(Autocomplete.EXTRA_PLACE_FIELDS,
                        getIntent().getStringArrayListExtra(Autocomplete.EXTRA_PLACE_FIELDS));
        setResult(RESULT_OK, data);
        finish();
    }
}
