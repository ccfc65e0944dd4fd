/*
 * Lets the user pick a calendar date no later than fourteen years before today and returns it to a
 * listener. newInstance puts the parent kind and a starting Date in the arguments. onCreateDialog
 * splits that date into year, month and day for the picker and caps the latest choosable day. On
 * OK it rebuilds a Date from the picker's fields and hands it to sendResult, which picks the
 * activity or the target fragment as receiver.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerDialog extends DialogFragment {

    public static final String EXTRA_DATE = "com.ixberio.extras.date";

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String ARG_TYPE = "type";
    private final static String ARG_DATE = "date";

    @BindView(R.id.dialog_date_date_picker)
    DatePicker mDatePicker;

    private int mType;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(int type, Date date) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putSerializable(ARG_DATE, date);

        DatePickerDialog instance = new DatePickerDialog();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);
        Date date = (Date) getArguments().getSerializable(ARG_DATE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_date_picker, null);

        ButterKnife.bind(this, view);

        // The cap is the current moment minus fourteen years, keeping the same month, day and time
        // of day.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, -14);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and DatePicker.init and GregorianCalendar expect the same
        // base, so no offset is applied in either direction.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        mDatePicker.setMaxDate(maxCalendar.getTimeInMillis());
        // No change listener is passed because the picker's fields are read only when OK is
        // pressed.
        mDatePicker.init(year, month, day, null);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.date_picker_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> {
                            int year1 = mDatePicker.getYear();
                            int month1 = mDatePicker.getMonth();
                            int day1 = mDatePicker.getDayOfMonth();

                            // GregorianCalendar(year, month, day) leaves the time fields at zero.
                            // The returned Date is therefore local midnight of the chosen day in
                            // the default time zone.
                            Date date1 = new GregorianCalendar(year1, month1, day1).getTime();
                            sendResult(date1);
                        })
                .create();
    }

    /**
     * PARENT_TYPE_ACTIVITY routes to the activity, and any other type value routes to the target
     * fragment.
     */
    private void sendResult(Date date) {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((DatePickedListener) getActivity()).onDateSelected(date);
        } else {
            ((DatePickedListener) getTargetFragment()).onDateSelected(date);
        }
    }

    public interface DatePickedListener {

        void onDateSelected(Date date);

    }

}
