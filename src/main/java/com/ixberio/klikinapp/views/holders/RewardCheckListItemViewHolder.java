/*
 * Shows one reward as a row with a description, its cost in kliks and a check box, and keeps the
 * colour of the cost in step with the check state. The holder registers itself as the check box's
 * listener, passes each change on to an optional outside listener, then recolours the cost.
 * Callers pass the kliks still available to checkCost to grey out rewards that cost more than
 * that.
 */
package com.ixberio.klikinapp.views.holders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;

public class RewardCheckListItemViewHolder implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.reward_description_text_view)
    protected TextView mRewardDescriptionTextView;

    @BindView(R.id.reward_kliks_cost_text_view)
    protected TextView mRewardKliksCostTextView;

    @BindView(R.id.check_box)
    protected CheckBox mCheckBox;

    /**
     * Optional outside listener. While it is null, changes only recolour the cost.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    private Resources mResources;

    private String mDescription;

    private int mCost;

    public RewardCheckListItemViewHolder(Context context, View view, final String description, final int cost) {
        mResources = context.getResources();
        mDescription = description;
        mCost = cost;

        ButterKnife.bind(this, view);
        mRewardDescriptionTextView.setText(mDescription);
        // The cost is passed as the format argument of the details_kliks string.
        mRewardKliksCostTextView.setText(context.getString(R.string.details_kliks, mCost));

        // Row taps toggle the check box only while it is enabled, so a disabled reward cannot be
        // picked by tapping the row.
        view.setOnClickListener(v -> {
            if (mCheckBox.isEnabled()) {
                mCheckBox.toggle();
            }
        });

        mCheckBox.setOnCheckedChangeListener(this);
    }

    public void enable() {
        mRewardDescriptionTextView.setTextColor(mResources.getColor(R.color.colorTextGeneric));
        mRewardKliksCostTextView.setTextColor(mResources.getColor(R.color.colorTextGeneric));
        mCheckBox.setEnabled(true);
        mRewardKliksCostTextView.setEnabled(true);
    }

    public void disable() {
        mRewardDescriptionTextView.setTextColor(mResources.getColor(R.color.colorTextSecondary));
        mRewardKliksCostTextView.setTextColor(mResources.getColor(R.color.colorTextSecondary));
        mCheckBox.setEnabled(false);
        mRewardKliksCostTextView.setEnabled(false);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    /**
     * Disables a reward only when it is unchecked and costs more than is available, so a checked
     * reward is never disabled here and can still be unchecked. With a cost of 50: 30 available
     * and unchecked gives disable(); 60 available re-enables it if it was disabled; checked and
     * enabled, nothing changes.
     */
    public void checkCost(long kliksAvailable) {
        if (!isChecked() && mCost > kliksAvailable) {
            disable();
        } else if (!mCheckBox.isEnabled()) {
            enable();
        }
    }

    /**
     * Replaces any earlier outside listener; null removes it.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }

        if (isChecked) {
            mRewardKliksCostTextView.setTextColor(mResources.getColor(R.color.colorPrimary));
        } else {
            mRewardKliksCostTextView.setTextColor(mResources.getColor(R.color.colorTextGeneric));
        }
    }
}
