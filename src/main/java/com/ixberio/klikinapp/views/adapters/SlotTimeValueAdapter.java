/*
 * Presents time slots as a single-choice RecyclerView list, where each row shows a time, an
 * optional slot name and an optional discount next to a radio button. The selection lives in the
 * adapter's mSelectedPosition. Tapping a row or checking its radio button calls updatePosition,
 * which stores the position, rebinds every row with notifyDataSetChanged and reports the chosen
 * slot to the SlotValueSelectedListener. A constructor flag switches the time text from the raw
 * string to one reformatted through DateUtils.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.utils.DateUtils;

import java.util.List;

public class SlotTimeValueAdapter extends RecyclerView.Adapter<SlotTimeValueAdapter.SlotTimeValueHolder> {

    private Context mContext;
    private List<SlotTimeValueDTO> mSlotValues;
    /**
     * This is overwritten on every bind with the item being bound, so it tracks the last bound
     * slot, not the selected one.
     */
    private SlotTimeValueDTO mSlotTimeValue;
    /**
     * This defaults to 0, so before any tap the first row's radio button shows as checked, even
     * though the listener has not been called for it.
     */
    private int mSelectedPosition;
    private DateUtils mDateUtils;
    private SlotValueSelectedListener mListener;
    private boolean mAreFullDates;


    public SlotTimeValueAdapter(Context context, List<SlotTimeValueDTO> slots) {
        this.mSlotValues = slots;
        mContext = context;
        mAreFullDates = false;
        mDateUtils = new DateUtils(mContext);
    }

    public SlotTimeValueAdapter(Context context, List<SlotTimeValueDTO> slots, boolean areFullDates) {
        this.mSlotValues = slots;
        mContext = context;
        mAreFullDates = areFullDates;
        mDateUtils = new DateUtils(mContext);
    }

    public SlotValueSelectedListener getSlotValueSelectedListener() {
        return mListener;
    }

    public void setSlotValueSelectedListener(SlotValueSelectedListener listener) {
        this.mListener = listener;
    }


    @Override
    public SlotTimeValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_slot_time_value, parent, false);
        return new SlotTimeValueHolder(view);
    }

    @Override
    public void onBindViewHolder(SlotTimeValueHolder holder, int position) {
        holder.bindSlotValue(mSlotTimeValue = mSlotValues.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mSlotValues.size();
    }

    public void setSlotValues(List<SlotTimeValueDTO> slots) {
        this.mSlotValues = slots;
    }

    protected class SlotTimeValueHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_btn)
        RadioButton mRadioButton;

        @BindView(R.id.time_text_view)
        TextView mTimeTextView;

        @BindView(R.id.name_text_view)
        TextView mNameTextView;

        @BindView(R.id.discount_text_view)
        TextView mDiscountTextView;

        private View mItemView;

        public SlotTimeValueHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mItemView = itemView;
        }

        public void bindSlotValue(SlotTimeValueDTO slotTimeValue, int position) {
            mSlotTimeValue = slotTimeValue;

            // With full dates, getTime is parsed by timeSlotToDate, reformatted by
            // dateSlotToTimeString and given an h. suffix. Otherwise the time string is shown as
            // it is.
            String time = mAreFullDates ? mDateUtils.dateSlotToTimeString(mDateUtils.timeSlotToDate(mSlotTimeValue.getTime())) + "h." : mSlotTimeValue.getTime();
            mTimeTextView.setText(time);

            // The listener is replaced before setChecked below. Otherwise setChecked on a recycled
            // button could fire the listener of the row it showed before and select that row's
            // position.
            mRadioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    updatePosition(position);
                }
            });
            mRadioButton.setChecked(position == mSelectedPosition);

            if (mSlotTimeValue.getSlotName() != null && !mSlotTimeValue.getSlotName().isEmpty()) {
                mNameTextView.setText(mSlotTimeValue.getSlotName());
                mNameTextView.setVisibility(View.VISIBLE);
            } else {
                mNameTextView.setVisibility(View.GONE);
            }

            // A discount of 15 gives the label (-15%). A discount of zero or less hides the label.
            if (mSlotTimeValue.getDiscount() > 0) {
                mDiscountTextView.setText("(-" + mSlotTimeValue.getDiscount() + "%)");
                mDiscountTextView.setVisibility(View.VISIBLE);
            } else {
                mDiscountTextView.setVisibility(View.GONE);
            }

            // Tapping anywhere on the row selects it, the same as checking the radio button.
            mItemView.setOnClickListener(view -> {
                updatePosition(position);
            });
        }

        private void updatePosition(int position) {
            // mSelectedPosition is stored before the steps that can throw, so it keeps the new
            // value even if the redraw or the listener call fails. Any such exception is caught
            // and ignored.
            try {
                mSelectedPosition = position;
                notifyDataSetChanged();
                mListener.onValueSelected(mSlotValues.get(position));
            } catch (Exception ex) {
            }
        }

    }

    public interface SlotValueSelectedListener {
        void onValueSelected(SlotTimeValueDTO slotTimeValue);
    }

}
