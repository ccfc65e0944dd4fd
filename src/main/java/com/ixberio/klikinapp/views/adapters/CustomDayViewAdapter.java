/*
 * Gives the calendar library a custom layout for each day cell, inflating it into the cell and
 * registering its day_view TextView as the cell's day-of-month label.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixberio.klikinapp.R;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

public class CustomDayViewAdapter implements DayViewAdapter {
    @Override public void makeCellView(CalendarCellView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_custom_day_view,
                null);
        parent.addView(view);
        parent.setDayOfMonthTextView((TextView) view.findViewById(R.id.day_view));
    }
}
