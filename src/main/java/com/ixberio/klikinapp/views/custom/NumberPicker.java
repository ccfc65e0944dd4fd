/*
 * Compound view that puts minus and plus buttons around a value label. It inflates its layout and
 * is bound by ButterKnife at construction. The buttons move the current value by step within min
 * and max, whose defaults are 0, 100 and 1. They then update the label and notify the listener
 * with the new and old value. The setters write fields directly: setMinValue also resets the
 * current value to the minimum, while the other setters do no range checks and never notify.
 */
package com.ixberio.klikinapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.klikinapp.R;

public class NumberPicker extends LinearLayout {

    @BindView(R.id.minus_button)
    protected Button mMinusButton;

    @BindView(R.id.plus_button)
    protected Button mPlusButton;

    @BindView(R.id.value_text_view)
    protected TextView mTextView;

    private int mCurrentValue;

    private int mMinValue;

    private int mMaxValue;

    private int mStep;

    private ValueChangedListener mOnValueChangedListener;

    public interface ValueChangedListener {
        /**
         * The new value comes first and the old value second.
         */
        void onValueChanged(int newValue, int oldValue);
    }

    public NumberPicker(Context context) {
        super(context);
        initializeView(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    public int getCurrentValue() {
        return mCurrentValue;
    }

    /**
     * Neither clamped to min and max nor reported to the listener. The buttons later step only if
     * the result stays in range.
     */
    public void setCurrentValue(int currentValue) {
        this.mCurrentValue = currentValue;
        this.mTextView.setText(String.valueOf(currentValue));
    }

    public int getMinValue() {
        return mMinValue;
    }

    /**
     * Overwrites the current value, so call this before setCurrentValue or the chosen value is
     * lost.
     */
    public void setMinValue(int minValue) {
        this.mMinValue = minValue;
        this.mCurrentValue = minValue;
        this.mTextView.setText(String.valueOf(minValue));
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(int maxValue) {
        this.mMaxValue = maxValue;
    }

    public int getStep() {
        return mStep;
    }

    public void setStep(int step) {
        this.mStep = step;
    }

    public ValueChangedListener getOnValueChangedListener() {
        return mOnValueChangedListener;
    }

    /**
     * GONE removes the label from layout entirely, and the buttons keep working.
     */
    public void setOnlyButtonsMode(boolean mode) {
        if (mode) {
            this.mTextView.setVisibility(GONE);
        } else {
            this.mTextView.setVisibility(VISIBLE);
        }
    }

    public void setOnValueChangedListener(ValueChangedListener listener) {
        this.mOnValueChangedListener = listener;
    }

    private void initializeView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_number_picker, this);
        // Binding fills mTextView and the buttons. Every setter that touches the label relies on
        // this having run in the constructor.
        ButterKnife.bind(this, view);

        //Set default values
        mMaxValue = 100;
        mStep = 1;
    }

    @OnClick(R.id.minus_button)
    void remove() {
        int oldValue = mCurrentValue;
        // The step is applied only if the result stays at or above min, and it is never clamped.
        // With min 0 and step 2, a value of 3 becomes 1, and a second press leaves it at 1 because
        // -1 is below 0.
        if ((mCurrentValue - mStep) >= mMinValue) {
            mCurrentValue = mCurrentValue - mStep;
            updateValue(oldValue);
        }
    }

    @OnClick(R.id.plus_button)
    void add() {
        int oldValue = mCurrentValue;
        // The mirror of remove: with max 100 and step 3, a value of 99 stays at 99.
        if ((mCurrentValue + mStep) <= mMaxValue) {
            mCurrentValue = mCurrentValue + mStep;
            updateValue(oldValue);
        }
    }

    private void updateValue(int oldValue) {

        // The label is updated before the listener runs, so the listener already sees the new
        // text.
        this.mTextView.setText(String.valueOf(this.mCurrentValue));

        // Notify listener about changes
        if (mOnValueChangedListener != null) {
            mOnValueChangedListener.onValueChanged(mCurrentValue, oldValue);
        }
    }
}
