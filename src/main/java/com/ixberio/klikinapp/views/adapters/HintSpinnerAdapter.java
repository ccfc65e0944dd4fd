/*
 * Spinner adapter whose first entry serves as a grey hint that cannot be selected. getDropDownView
 * draws row 0 grey, faded and italic and every other row black and normal. isEnabled returns false
 * for position 0, so the drop-down won't let the user pick it.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class HintSpinnerAdapter extends ArrayAdapter<String> {

    public HintSpinnerAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView dropDownView = (TextView) super.getDropDownView(position, convertView, parent);

        if (position == 0) {
            dropDownView.setTextColor(Color.GRAY);
            dropDownView.setAlpha(0.7f);
            dropDownView.setTypeface(null, Typeface.ITALIC);
        } else {
            dropDownView.setTextColor(Color.BLACK);
            dropDownView.setAlpha(1);
            dropDownView.setTypeface(null, Typeface.NORMAL);
        }
        return dropDownView;
    }

    @Override
    public boolean isEnabled(int position) {
        return position > 0 && super.isEnabled(position);
    }
}
