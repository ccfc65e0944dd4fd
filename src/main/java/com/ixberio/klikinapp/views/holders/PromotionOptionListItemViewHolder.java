/*
 * Shows one promotion as a row with a radio button, title, description and an optional
 * minimum-amount text. Row taps toggle the button: directly when no RadioGroup is given, and
 * through the group otherwise, which also lets a checked row be unchecked. Callers learn of
 * changes by registering a checked-change listener on the radio button through setOnClickListener.
 * They can grey the row out with disable and restore it with enable.
 */
package com.ixberio.klikinapp.views.holders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.utils.ViewIdGenerator;

public class PromotionOptionListItemViewHolder {

    @BindColor(R.color.colorTextGeneric)
    protected int textGenericColor;

    @BindColor(R.color.colorTextSecondary)
    protected int textSecondaryColor;

    @BindView(R.id.radio_button)
    protected RadioButton mRadioButton;

    @BindView(R.id.promotion_title_text_view)
    protected TextView mPromotionTitleTextView;

    @BindView(R.id.promotion_description_text_view)
    protected TextView mPromotionDescriptionTextView;

    @BindView(R.id.promotion_min_amount_text_view)
    protected TextView mPromotionMinAmountTextView;

    /**
     * Generated view id given to the radio button, so the group can check it by id.
     */
    private int id;

    private View mView;
    private RadioGroup mRadioGroup;

    public PromotionOptionListItemViewHolder(View view, String title, String description, String minAmount) {
        // Without a group, row taps toggle this button on its own.
        this(view, null, title, description, minAmount);
    }

    public PromotionOptionListItemViewHolder(View view, RadioGroup radioGroup, String title, String description, String minAmount) {
        id = ViewIdGenerator.generateViewId();

        mView = view;
        ButterKnife.bind(this, view);
        mRadioGroup = radioGroup;
        mRadioButton.setId(id);
        // Taps on the button itself are ignored, so all toggling goes through the row's click
        // listener.
        mRadioButton.setClickable(false);
        mPromotionTitleTextView.setText(title);
        mPromotionDescriptionTextView.setText(description);
        mPromotionMinAmountTextView.setText(minAmount);
        // The minimum amount is removed from the layout when it is null or empty.
        mPromotionMinAmountTextView.setVisibility(minAmount == null || minAmount.isEmpty() ? View.GONE : View.VISIBLE);

        view.setOnClickListener(v -> {
            if (mRadioGroup == null) {
                mRadioButton.setChecked(!mRadioButton.isChecked());
            } else if (mRadioButton.isChecked()) {
                mRadioGroup.clearCheck();
            } else {
                mRadioGroup.check(id);
            }
        });
    }

    public void enable() {
        mView.setEnabled(true);
        mRadioButton.setEnabled(true);
        mPromotionTitleTextView.setTextColor(textGenericColor);
        mPromotionDescriptionTextView.setTextColor(textGenericColor);
        mPromotionMinAmountTextView.setTextColor(textGenericColor);
    }

    public void disable() {
        mView.setEnabled(false);
        mRadioButton.setEnabled(false);
        // If the button was checked, unchecking it here reaches the listener set through
        // setOnClickListener.
        mRadioButton.setChecked(false);
        mPromotionTitleTextView.setTextColor(textSecondaryColor);
        mPromotionDescriptionTextView.setTextColor(textSecondaryColor);
        mPromotionMinAmountTextView.setTextColor(textSecondaryColor);
    }

    /**
     * Despite its name, this registers a checked-change listener on the radio button. It fires on
     * every change of the checked state, whether from a row tap or from disable(), and it replaces
     * any earlier listener.
     */
    public void setOnClickListener(CompoundButton.OnCheckedChangeListener listener) {
        mRadioButton.setOnCheckedChangeListener(listener);
    }
}
