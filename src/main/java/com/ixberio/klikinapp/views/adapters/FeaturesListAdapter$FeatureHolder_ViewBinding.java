/*
 * Binds the feature text view of a feature row into its FeatureHolder by id, throwing if the row
 * lacks it or it is not a TextView, and clears the reference on unbind.
 */
package com.ixberio.klikinapp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class FeaturesListAdapter$FeatureHolder_ViewBinding implements Unbinder {
  private FeaturesListAdapter.FeatureHolder target;

  @UiThread
  public FeaturesListAdapter$FeatureHolder_ViewBinding(FeaturesListAdapter.FeatureHolder target,
      View source) {
    this.target = target;

    target.mFeatureTextView = Utils.findRequiredViewAsType(source, R.id.feature_text_view, "field 'mFeatureTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeaturesListAdapter.FeatureHolder target = this.target;
    // unbind may run only once; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeatureTextView = null;
  }
}
