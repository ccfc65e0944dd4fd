/*
 * Decorates each calendar cell with its day number, drawn black if the cell is selectable and
 * light gray otherwise. Selectable cells also get a discount label of the form "-N%". N is the
 * largest positive discount among the slots whose days of week match that date's weekday.
 */
package com.ixberio.klikinapp.views.custom;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;
import java.util.List;

public class CustomDayDecorator implements CalendarCellDecorator {

    private List<SlotDTO> mSlots;

    public CustomDayDecorator(List<SlotDTO> slots){
        mSlots = slots;
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {

        // getDate returns the day of month, so a date of the 5th shows "5".
        String dayText = Integer.toString(date.getDate());
        cellView.getDayOfMonthTextView().setText(dayText);
        TextView discountTextView = cellView.findViewById(R.id.day_discount);
        if (cellView.isSelectable()) {
            cellView.getDayOfMonthTextView().setTextColor(Color.BLACK);
            // Unselectable cells get an empty label so a reused cell shows no stale discount.
            discountTextView.setText(getDiscount(date));
        } else {
            cellView.getDayOfMonthTextView().setTextColor(Color.LTGRAY);
            discountTextView.setText("");
        }
    }

    @NonNull
    private String getDiscount(Date date){

        if (mSlots == null || mSlots.size() == 0){
            return "";
        }

        // Date.toString begins with the three-letter weekday, so "Tue Mar 05 ..." becomes "TUE".
        // This key is checked against each slot's getDaysOfWeek with contains.
        String dateString = date.toString().substring(0,3).toUpperCase();
        int discount = 0;
        // For example, TUE slots with discounts 10, 25 and 0 give "-25%". Zero or negative
        // discounts are ignored, and when no slot matches the result is "".
        for(SlotDTO slot : mSlots){
            if (slot.getDaysOfWeek().contains(dateString)){
                if (slot.getDiscount() > 0){
                    if (slot.getDiscount() > discount){
                        discount = slot.getDiscount();
                    }
                }
            }
        }
        if (discount > 0) {
            return "-" + discount + "%";
        }
        else{
            return "";
        }
    }

}
