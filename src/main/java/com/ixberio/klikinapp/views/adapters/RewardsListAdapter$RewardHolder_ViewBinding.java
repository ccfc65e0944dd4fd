/*
 * Wires a reward row's holder to its inflated view. The constructor finds the kliks count and
 * description text views by id, and fails if either is missing or has another type. It also
 * resolves three color resources into the holder's int fields, which bindPromotion uses later.
 * unbind nulls the two view fields, and a second call throws IllegalStateException.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class RewardsListAdapter$RewardHolder_ViewBinding implements Unbinder {
  private RewardsListAdapter.RewardHolder target;

  public RewardsListAdapter$RewardHolder_ViewBinding(RewardsListAdapter.RewardHolder target,
      View source) {
    this.target = target;

    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.adapter_reward_kliks_number_text_view, "field 'mKliksTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.adapter_reward_description, "field 'mDescriptionTextView'", TextView.class);

    Context context = source.getContext();
    // bindPromotion switches between these ints to show a reward as affordable or not.
    target.colorTitleActive = ContextCompat.getColor(context, R.color.colorAccent);
    target.inactive = ContextCompat.getColor(context, R.color.colorSemiTransparentDark);
    target.textActive = ContextCompat.getColor(context, R.color.colorPrimaryDark);
  }

  @Override
  public void unbind() {
    RewardsListAdapter.RewardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKliksTextView = null;
    target.mDescriptionTextView = null;
  }
}
