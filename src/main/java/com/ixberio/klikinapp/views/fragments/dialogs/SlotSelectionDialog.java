/*
 * Lists the valid time slots in a RecyclerView inside an alert dialog and reports the chosen slot,
 * together with the matching moment today, to the parent. newInstance packs the parent type, a
 * title resource id, a time zone ID and the slots as JSON into the arguments; onCreateDialog
 * unpacks them and builds the view. The adapter calls onValueSelected on taps. The positive button
 * runs sendResult, which turns the slot's time into a Date in that zone and hands both to the
 * activity or the target fragment.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.views.adapters.SlotTimeValueAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * AlertDialog containing a list of valid slots to select one
 */
public class SlotSelectionDialog extends DialogFragment implements SlotTimeValueAdapter.SlotValueSelectedListener {

    public interface SlotSelectionListener {

        void onSlotSelected(SlotTimeValueDTO slot, Date datetime);
    }

    private static final String ARG_TYPE = "type";
    private static final String EXTRA_SLOTS = "extra.slots";
    private static final String EXTRA_TITLE = "extra.title";
    private static final String ARG_TIMEZONE = "timezone";

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    @BindView(R.id.generic_recycler_view)
    RecyclerView mRecyclerView;

    private int mType;
    private TimeZone mTimeZone;
    private List<SlotTimeValueDTO> mValidSlots;
    private SlotTimeValueAdapter mAdapter;
    private SlotTimeValueDTO mSelectedValue;

    public static SlotSelectionDialog newInstance(int type, int title, List<SlotTimeValueDTO> slots, String timezone) {

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TIMEZONE, timezone);

        Gson gson = new Gson();
        args.putString(EXTRA_SLOTS, gson.toJson(slots));
        args.putInt(EXTRA_TITLE, title);

        SlotSelectionDialog fragment = new SlotSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mType = getArguments().getInt(ARG_TYPE);
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
        // turns into GMT times.
        mTimeZone = TimeZone.getTimeZone(getArguments().getString(ARG_TIMEZONE));
        Type type = new TypeToken<ArrayList<SlotTimeValueDTO>>() {}.getType();
        mValidSlots = new Gson().fromJson(getArguments().getString(EXTRA_SLOTS), type);

        View view = createView();

        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(getArguments().getInt(EXTRA_TITLE)))
                .setView(view)
                .setPositiveButton(
                        R.string.delivery_continue,
                        (dialog, which) -> sendResult())
                .setNegativeButton(R.string.delivery_cancel, null)
                .create();
    }

    private View createView() {

        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.fragment_generic_list, null);
        // Binding must come before the next lines, since it is what assigns mRecyclerView from the
        // inflated layout.
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SlotTimeValueAdapter(getContext(), mValidSlots);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter reports taps through onValueSelected, which only records the slot; nothing
        // reaches the parent until the positive button is pressed.
        mAdapter.setSlotValueSelectedListener(this);

        return view;
    }

    private void sendResult() {

        // With an empty list nothing is chosen, and the following check returns without notifying
        // the parent.
        if (mValidSlots.size() > 0 && mSelectedValue == null) {
            // The first slot timevalue is selected by default
            mSelectedValue = mValidSlots.get(0);
        }

        if (mSelectedValue == null) {
            return;
        }

        // The slot time is read as hours and minutes split on a colon; for "09:30" this gives 9
        // and 30, and any further part is ignored.
        int hours = Integer.parseInt(mSelectedValue.getTime().split(":")[0]);
        int minutes = Integer.parseInt(mSelectedValue.getTime().split(":")[1]);

        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the current instant, and switching its zone makes its date fields
        // that instant's day in the slot's zone. Setting hour and minute then gives today there:
        // for "09:30", the Date is today at 09:30:00.000 in that zone.
        calendar.setTimeZone(mTimeZone);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (mType == PARENT_TYPE_ACTIVITY) {
            ((SlotSelectionListener) getActivity()).onSlotSelected(mSelectedValue, calendar.getTime());
        } else {
            ((SlotSelectionListener) getTargetFragment()).onSlotSelected(mSelectedValue, calendar.getTime());
        }
    }

    /**
     * Called by the adapter for each tap; the last tap before the positive button wins.
     */
    @Override
    public void onValueSelected(SlotTimeValueDTO slot) {
        mSelectedValue = slot;
    }
}
