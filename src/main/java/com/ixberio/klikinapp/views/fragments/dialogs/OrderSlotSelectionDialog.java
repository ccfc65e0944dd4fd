/*
 * Shows a list of order time slots in an alert dialog and reports the chosen slot, with a Date for
 * it, to the host activity or the target fragment. newInstance packs the slots as Gson JSON, the
 * title resource, the timezone id and the parent type into arguments. onCreateDialog unpacks them,
 * builds the slot list and the recycler view, and registers itself so the adapter's taps reach
 * onValueSelected. The continue button runs sendResult, which turns the chosen slot's time text
 * into a date.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.utils.DateUtils;
import com.ixberio.klikinapp.views.adapters.SlotTimeValueAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

public class OrderSlotSelectionDialog extends DialogFragment implements SlotTimeValueAdapter.SlotValueSelectedListener {

    private static final String ARG_TIMEZONE = "timezone";
    private static final String ARG_TYPE = "type";
    private static final String EXTRA_SLOTS = "extra.slots";
    private static final String EXTRA_TITLE = "extra.title";

    private int mType;
    private TimeZone mTimeZone;

    /**
     * Picks the receiver in sendResult: for PARENT_TYPE_ACTIVITY the activity must implement
     * SlotSelectionListener, otherwise the target fragment must.
     */
    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private List<SlotTimeValueDTO> mValidSlots;
    /**
     * Stays null until the adapter reports a tap; sendResult then falls back to the first valid
     * slot.
     */
    private SlotTimeValueDTO mSelectedValue;
    private SlotTimeValueAdapter mAdapter;

    @BindView(R.id.generic_recycler_view) RecyclerView mRecyclerView;

    public static OrderSlotSelectionDialog newInstance(int type, @StringRes int title, OrderSlotsDTO slots, String timezone) {
        OrderSlotSelectionDialog dialog = new OrderSlotSelectionDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TIMEZONE, timezone);
        Gson gson = new Gson();
        // The slots travel as a JSON string so they fit in the Bundle; onCreateDialog parses them
        // back with the same class.
        args.putString(EXTRA_SLOTS, gson.toJson(slots));
        args.putInt(EXTRA_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mType = getArguments().getInt(ARG_TYPE);
        // Per java.util.TimeZone, an unknown id yields GMT rather than an error.
        mTimeZone = TimeZone.getTimeZone(getArguments().getString(ARG_TIMEZONE));
        Gson gson = new Gson();
        OrderSlotsDTO slots = gson.fromJson(getArguments().getString(EXTRA_SLOTS), OrderSlotsDTO.class);
        mValidSlots = SlotTimeValueDTO.getFromOrderSlots(slots);

        View view = createView();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getString(getArguments().getInt(EXTRA_TITLE)))
                .setView(view)
                .setPositiveButton(R.string.delivery_continue, (dialog, which) -> sendResult())
                .setNegativeButton(R.string.delivery_cancel, null);

        return builder.create();
    }

    private View createView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_generic_list, null);
        // Binding must happen before mRecyclerView is touched on the next line, since the field is
        // only filled here.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SlotTimeValueAdapter(getContext(), mValidSlots, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSlotValueSelectedListener(this);
        return view;
    }

    private void sendResult() {
        // A tap is optional: with at least one slot, confirming without tapping picks the first.
        if (mValidSlots.size() > 0 && mSelectedValue == null) {
            mSelectedValue = mValidSlots.get(0);
        }
        // Reached only when the slot list is empty; the dialog closes without notifying any
        // listener.
        if (mSelectedValue == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Two time formats are handled: text containing "T" goes to DateUtils.timeSlotToDate,
        // otherwise it is read as "HH:mm" on today's date, e.g. "14:30" gives hour 14, minute 30,
        // seconds and millis zeroed.
        if (mSelectedValue.getTime().contains("T")) {
            DateUtils converter = new DateUtils(getContext());
            calendar.setTime(converter.timeSlotToDate(mSelectedValue.getTime()));
        } else {
            int hourOfDay = Integer.parseInt(mSelectedValue.getTime().split(":")[0]);
            int minute = Integer.parseInt(mSelectedValue.getTime().split(":")[1]);

            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        // LocalDateTime.fromCalendarFields copies only the wall-clock fields, and
        // toDate(mTimeZone) reads them in the dialog's timezone, so 14:30 with "UTC" becomes 14:30
        // UTC whatever the device zone.
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((SlotSelectionListener) getActivity()).onSlotSelected(mSelectedValue, LocalDateTime.fromCalendarFields(calendar).toDate(mTimeZone));
        } else {
            ((SlotSelectionListener) getTargetFragment()).onSlotSelected(mSelectedValue, LocalDateTime.fromCalendarFields(calendar).toDate(mTimeZone));
        }
    }

    /**
     * Called by SlotTimeValueAdapter on each tap; the last tap wins.
     */
    @Override
    public void onValueSelected(SlotTimeValueDTO time) {
        mSelectedValue = time;
    }


    public interface SlotSelectionListener {

        void onSlotSelected(SlotTimeValueDTO time, Date date);

    }
}
