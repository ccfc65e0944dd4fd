/*
 * Wraps a platform DatePickerDialog in a fragment, opening it on a date set by the caller or 18
 * years before today, and forbidding any date later than 14 years before today. Callers set the
 * listener and the optional date before the dialog is created, since onCreateDialog reads both.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public class SimpleDatePickerDialog extends DialogFragment {

    private OnDateSetListener mListener;

    private Integer mSelectedYear;
    private Integer mSelectedMonth;
    private Integer mSelectedDay;

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        mListener = onDateSetListener;
    }

    /**
     * Months are stored zero-based as Calendar returns them, which is the form DatePickerDialog
     * expects; a null date leaves any earlier selection in place.
     */
    public void setSelectedDate(final Date date) {
        if (date != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            mSelectedYear = calendar.get(Calendar.YEAR);
            mSelectedMonth = calendar.get(Calendar.MONTH);
            mSelectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar calendar = Calendar.getInstance();
        // Fallback date is 18 years ago
        calendar.add(Calendar.YEAR, -18);
        // Define default date
        final int year;
        final int month;
        final int day;
        // The three parts fall back one by one, but setSelectedDate always sets all three
        // together, so either the chosen date or the fallback is used whole.
        year = (mSelectedYear != null) ? mSelectedYear : calendar.get(Calendar.YEAR);
        month = (mSelectedMonth != null) ? mSelectedMonth : calendar.get(Calendar.MONTH);
        day = (mSelectedDay != null) ? mSelectedDay : calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dialog = new DatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, mListener, year, month, day);

        // Latest selectable date is 14 years ago
        final Calendar calendar2 = Calendar.getInstance();
        // Subtracting years from the current time gives a cut-off that moves with the current day.
        calendar2.add(Calendar.YEAR, -14);
        dialog.getDatePicker().setMaxDate(calendar2.getTimeInMillis());
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Only delegates to the superclass, so showing behaves as in DialogFragment.
        super.show(manager, tag);
    }
}
