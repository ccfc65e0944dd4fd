/*
 * Looks up the three views of the reward row for RewardCheckListItemViewHolder and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates it. Unlike the other row
 * bindings it resolves no colours, because that holder reads them from resources itself.
 */
package com.ixberio.klikinapp.views.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class RewardCheckListItemViewHolder_ViewBinding implements Unbinder {

    private RewardCheckListItemViewHolder target;

    public RewardCheckListItemViewHolder_ViewBinding(RewardCheckListItemViewHolder target, View source) {
        this.target = target;

        // Each required view is found by id under source and cast. A missing view raises an error
        // that names the quoted field.
        target.mRewardDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.reward_description_text_view, "field 'mRewardDescriptionTextView'", TextView.class);
        target.mRewardKliksCostTextView = Utils.findRequiredViewAsType(source, R.id.reward_kliks_cost_text_view, "field 'mRewardKliksCostTextView'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RewardCheckListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Nulling the target first makes a second unbind throw.
        this.target = null;

        target.mRewardDescriptionTextView = null;
        target.mRewardKliksCostTextView = null;
        target.mCheckBox = null;
    }
}
